/*
 * Groups the conversation by day: each row turns its day's date from yyyy-MM-dd into the d MMM
 * yyyy form and gives that day's messages to a new ChatMessagesAdapter in a nested list. The child
 * adapters use this one's package-visible context, callback and premiumListener, and send
 * voice-note taps to playOrPause, which drives MediaPlayerUtils and redraws every row so the play
 * icons match.
 */
package com.jaltavia.muslim.matri.keralanikah.chats.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.chats.interfaces.ChatMessagesAdapterInterface;
import com.jaltavia.muslim.matri.keralanikah.chats.pojos.ChatMessageItemsPojo;
import com.jaltavia.muslim.matri.keralanikah.chats.pojos.ChatMessageSubItemsPojo;
import com.jaltavia.muslim.matri.keralanikah.utility.audioView.MediaPlayerUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * The conversation: one row per day, its date over that day's messages (ChatMessagesAdapter).
 */
public class ChatMessagesMainAdapter extends RecyclerView.Adapter<ChatMessagesMainAdapter.ViewHolder> {

    /** Told when a locked message is tapped, with the premium it needs. */
    public interface PremiumListener {
        void onPremium(ChatMessageSubItemsPojo message, int premiumType);
    }

    /** Told whenever a voice note starts or stops playing. */
    public interface PlayingListener {
        void onPlaying(boolean isPlaying);
    }

    /**
     * Package-visible rather than private so ChatMessagesAdapter can inflate, load images and
     * report taps through them.
     */
    final Context context;
    private final List<ChatMessageItemsPojo> list;
    final ChatMessagesAdapterInterface callback;
    final PremiumListener premiumListener;
    private final PlayingListener playingListener;

    public ChatMessagesMainAdapter(Context context, List<ChatMessageItemsPojo> list, ChatMessagesAdapterInterface callback,
                                   PremiumListener premiumListener, PlayingListener playingListener) {
        this.context = context;
        this.list = list;
        this.callback = callback;
        this.premiumListener = premiumListener;
        this.playingListener = playingListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_date, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ChatMessageItemsPojo day = list.get(position);
        String date = day.getDate();
        try {
            // A date that fails to parse, or is null, is caught below and shown unchanged.
            date = new SimpleDateFormat("d MMM yyyy", Locale.ENGLISH)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date));
        } catch (ParseException | NullPointerException e) {
            // shown as it came
        }
        holder.textDate.setText(date);
        // A fresh child adapter on every bind ties the nested list to this day's messages, even
        // when the holder was recycled from another day.
        holder.recMessages.setAdapter(new ChatMessagesAdapter(this, day.getDatas()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /** Plays the voice note at url, or pauses it when it is the one playing. */
    void playOrPause(String url) {
        // Tapping the note already playing pauses it; any other URL starts playing, and the
        // callback given to play reports not playing and redraws.
        if (url.equals(MediaPlayerUtils.playing())) {
            MediaPlayerUtils.pauseMediaPlayer();
        } else {
            MediaPlayerUtils.play(url, () -> {
                playingListener.onPlaying(false);
                notifyDataSetChanged();
            });
        }
        // Reads the player's state after the change rather than assuming it, so the listener hears
        // false after a pause and true once a note plays; the full refresh is needed because the
        // icons live in the nested lists.
        playingListener.onPlaying(MediaPlayerUtils.playing() != null);
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textDate;
        final RecyclerView recMessages;

        ViewHolder(View view) {
            super(view);
            textDate = view.findViewById(R.id.textDate);
            recMessages = view.findViewById(R.id.recMessages);
        }
    }
}
