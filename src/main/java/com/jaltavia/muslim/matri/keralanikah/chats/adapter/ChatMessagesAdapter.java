/*
 * Draws each message of one day into item_chat_message, choosing the parts by type: 5 a voice note
 * with its length and play button, 6 an image loaded from the message text, 2 and 3 a row of
 * buttons, anything else plain text. Context, callbacks and voice playback all come through the
 * owning ChatMessagesMainAdapter, which builds one of these per day row.
 */
package com.jaltavia.muslim.matri.keralanikah.chats.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.chats.pojos.ChatMessageBtnData;
import com.jaltavia.muslim.matri.keralanikah.chats.pojos.ChatMessageListItemPojo;
import com.jaltavia.muslim.matri.keralanikah.chats.pojos.ChatMessageSubItemsPojo;
import com.jaltavia.muslim.matri.keralanikah.utility.audioView.MediaPlayerUtils;

import java.util.List;
import java.util.Locale;

/**
 * One day's messages: text, image, voice note, or a request or notice with its buttons. Sent
 * messages sit at the end in their own colour with a tick; received ones at the start.
 */
public class ChatMessagesAdapter extends RecyclerView.Adapter<ChatMessagesAdapter.ViewHolder> {

    private final ChatMessagesMainAdapter main;
    private final List<ChatMessageSubItemsPojo> list;

    ChatMessagesAdapter(ChatMessagesMainAdapter main, List<ChatMessageSubItemsPojo> list) {
        this.main = main;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_message, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChatMessageSubItemsPojo item = list.get(position);
        ChatMessageListItemPojo message = item.getDatas();
        // A missing type falls back to 1, which shows only the text.
        int type = item.getType() == null ? 1 : item.getType();
        // classType "1" marks a message the member sent; any other value, null included, counts as
        // received.
        boolean sent = "1".equals(item.getClassType());
        holder.layout.setGravity(sent ? Gravity.END : Gravity.START);
        holder.bubble.setBackgroundColor(ContextCompat.getColor(main.context, sent ? R.color.chatSent : R.color.chatReceived));

        // The text, image and voice parts get their visibility set both ways on every bind,
        // because a recycled holder keeps whatever the previous message left visible.
        holder.textMessage.setVisibility(type == 5 || type == 6 ? View.GONE : View.VISIBLE);
        holder.textMessage.setText(message.getMessage());
        holder.imageMessage.setVisibility(type == 6 ? View.VISIBLE : View.GONE);
        if (type == 6) {
            Glide.with(main.context).load(message.getMessage()).placeholder(R.drawable.placeholderplane).into(holder.imageMessage);
        }
        holder.voiceLay.setVisibility(type == 5 ? View.VISIBLE : View.GONE);
        if (type == 5) {
            // Duration is in milliseconds: 95000 gives 95 seconds, shown as 1:35.
            long seconds = message.getDuration() / 1000;
            holder.textDuration.setText(String.format(Locale.ENGLISH, "%d:%02d", seconds / 60, seconds % 60));
            // Pause shows only for the note whose URL MediaPlayerUtils reports as playing;
            // playOrPause redraws every row, so the other notes revert to play.
            holder.imagePlay.setImageResource(message.getMessage().equals(MediaPlayerUtils.playing()) ? R.drawable.ic_chat_pause : R.drawable.ic_chat_play);
            holder.imagePlay.setOnClickListener(v -> main.playOrPause(message.getMessage()));
        }

        // Buttons are rebuilt on each bind, so old ones are cleared first or a recycled row would
        // pile them up.
        holder.buttonsLay.removeAllViews();
        List<ChatMessageBtnData> buttons = message.getBtndata();
        if ((type == 2 || type == 3) && buttons != null) {
            for (ChatMessageBtnData btn : buttons) {
                Button button = new Button(main.context);
                button.setText(btn.getBtnname());
                button.setOnClickListener(v -> {
                    // A type 3 notice reports the whole message; a type 2 request reports only the
                    // tapped button's data.
                    if (type == 3) {
                        main.callback.onNoticeButtonClick(item);
                    } else {
                        main.callback.onChatMessageBtnClick(btn);
                    }
                });
                holder.buttonsLay.addView(button);
            }
        }

        String date = message.getDate();
        // Characters 11 to 15 hold the hour and minute of a date shaped yyyy-MM-dd HH:mm; a null
        // or shorter date shows no time.
        String time = date != null && date.length() >= 16 ? date.substring(11, 16) : "";
        // A sent message gets one tick, or two when tick is "1"; a received one shows the time
        // alone.
        holder.textTime.setText(sent ? time + ("1".equals(item.getTick()) ? " \u2713\u2713" : " \u2713") : time);

        Integer premiumType = message.getPremiumtype();
        // Setting null clears a listener an earlier message left on a recycled bubble; only
        // messages carrying a premium type react to a tap.
        holder.bubble.setOnClickListener(premiumType == null ? null : v -> main.premiumListener.onPremium(item, premiumType));
        // Long-press deletion is offered unless delete is 0.
        holder.bubble.setOnLongClickListener(message.getDelete() == 0 ? null : v -> {
            main.callback.onDeleteClick(message);
            return true;
        });
    }

    @Override
    public int getItemCount() {
        // A day with no message list shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final LinearLayout layout, bubble, voiceLay, buttonsLay;
        final TextView textMessage, textDuration, textTime;
        final ImageView imageMessage, imagePlay;

        ViewHolder(View view) {
            super(view);
            layout = (LinearLayout) view;
            bubble = view.findViewById(R.id.bubble);
            voiceLay = view.findViewById(R.id.voiceLay);
            buttonsLay = view.findViewById(R.id.buttonsLay);
            textMessage = view.findViewById(R.id.textMessage);
            textDuration = view.findViewById(R.id.textDuration);
            textTime = view.findViewById(R.id.textTime);
            imageMessage = view.findViewById(R.id.imageMessage);
            imagePlay = view.findViewById(R.id.imagePlay);
        }
    }
}
