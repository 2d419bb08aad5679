/*
 * Binds each Mymatchesmainpojo row to an item_explore_profile view. onBindViewHolder sets the
 * visibility and text of every view on each bind, because a recycled holder still carries the
 * previous row's state. The click listeners are created once per Holder and look up the current
 * row through getAdapterPosition when tapped. buttons() rebuilds the server's side and bottom
 * buttons on every bind.
 */
package com.jaltavia.muslim.matri.keralanikah.explore.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Btndata;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.ImageItems;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.IsIntrested;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Mymatchesmainpojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Reminderdata;
import com.jaltavia.muslim.matri.keralanikah.Home.adapter.Onclickstatus;
import com.jaltavia.muslim.matri.keralanikah.common.AppLiterals;
import com.jaltavia.muslim.matri.keralanikah.common.SharedPreferenceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile rows. Each row shows its photo (or the photo text and the request or password button),
 * name and details, shortlist state, the server's side and bottom buttons, and the controls its
 * state calls for. Taps reach Onclickstatus.onclick with these status codes: 1 send interest, 2
 * remove or undo, 3 accept, 4 decline, 5 shortlist, 6 block, 7 protected photos, 8 photo request,
 * 9 report, 10 open the profile, 11 chat, 12 unblock, 13 more (report or block), 14 the remove
 * options, 16 reminder, 17 photo password. The server's buttons go to onclicknew.
 * The adapter keeps the list it is given; the screen adds pages to it.
 */
public class ExpoloreMainProfileTypeAdapter extends RecyclerView.Adapter<ExpoloreMainProfileTypeAdapter.Holder> {
    private final Context context;
    /**
     * The list is not copied, so getItemCount always reflects whatever pages the screen has
     * appended.
     */
    private final List<Mymatchesmainpojo> list;
    private final Onclickstatus onclickstatus;

    public ExpoloreMainProfileTypeAdapter(Context context, List<Mymatchesmainpojo> list, Onclickstatus onclickstatus) {
        this.context = context;
        this.list = list;
        this.onclickstatus = onclickstatus;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_explore_profile, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder h, int position) {
        Mymatchesmainpojo row = list.get(position);
        ImageItems images = row.getImageItems();
        // When there are no images, or the userimage list is empty, the model is null and Glide
        // shows the gradient placeholder. Starting a new load on a recycled view replaces that
        // view's earlier request.
        Glide.with(context)
                .load(images == null || images.getUserimage().isEmpty() ? null : images.getUserimage().get(0))
                .placeholder(R.drawable.blackwhitegradient)
                .centerCrop()
                .into(h.imageProfile);
        // Photo text lines are joined with line breaks, so ["a", "b"] becomes "a\nb". The text is
        // cleared when hidden so a recycled row keeps none of it.
        boolean hasText = images != null && !images.getPhototxt().isEmpty();
        h.textPhoto.setVisibility(hasText ? View.VISIBLE : View.GONE);
        h.textPhoto.setText(hasText ? TextUtils.join("\n", images.getPhototxt()) : "");
        h.buttonPhoto.setVisibility(images != null && images.getShowbtn() == 1 ? View.VISIBLE : View.GONE);
        // A phototype of 2 means protected photos and gets the view-photos label. Any other value
        // gets the request-photo label.
        h.buttonPhoto.setText(protectedPhotos(row) ? R.string.search_view_photos : R.string.search_request_photo);
        h.textName.setText(row.getPartnerName());
        h.textDetails.setText(details(row));
        h.textShortlist.setText(row.getIsShortlist() == 1 ? R.string.search_shortlisted : R.string.search_shortlist);

        // status "0": removed from the results, "2": blocked; anything else is a shown row
        boolean removed = "0".equals(row.getStatus()), blocked = "2".equals(row.getStatus()), shown = !removed && !blocked;
        // The state texts are set even while the panel is hidden. A removed row shows "removed"
        // with an undo button; a blocked row shows "blocked" with an unblock button.
        h.layoutState.setVisibility(shown ? View.GONE : View.VISIBLE);
        h.textState.setText(removed ? R.string.search_removed : R.string.search_blocked);
        h.buttonUndo.setText(removed ? R.string.search_undo : R.string.search_unblock);
        // The remove panel appears only on a shown row whose removestatus is "0".
        h.layoutRemove.setVisibility(shown && "0".equals(row.getRemovestatus()) ? View.VISIBLE : View.GONE);
        for (View v : new View[] {h.textChat, h.textMore, h.textHide, h.textShortlist, h.layoutSide, h.layoutBottom})
            v.setVisibility(shown ? View.VISIBLE : View.GONE);

        // The server's bottom buttons, once it sends any, take the place of the interest controls.
        IsIntrested interest = row.getIsIntrested();
        // Each check comes before the next, because unboxing a null Integer in the comparison
        // would throw.
        boolean received = interest != null && interest.getIntseresttype() != null && interest.getIntseresttype() == 2;
        // Example: a shown, received row with an empty bottombtn list shows accept and decline and
        // hides send interest. If bottombtn has even one entry, all three are hidden.
        boolean ownButtons = shown && (row.getBottombtn() == null || row.getBottombtn().isEmpty());
        h.buttonInterest.setVisibility(ownButtons && !received ? View.VISIBLE : View.GONE);
        h.buttonAccept.setVisibility(ownButtons && received ? View.VISIBLE : View.GONE);
        h.buttonDecline.setVisibility(ownButtons && received ? View.VISIBLE : View.GONE);
        Reminderdata reminder = interest == null ? null : interest.getReminderdata();
        h.buttonReminder.setVisibility(shown && reminder != null ? View.VISIBLE : View.GONE);
        if (reminder != null) {
            h.buttonReminder.setText(reminder.getBtntxt());
            if (reminder.getBtntxtcolor() != null) h.buttonReminder.setTextColor(Color.parseColor(reminder.getBtntxtcolor()));
            if (reminder.getBtnbgcolor() != null) h.buttonReminder.setBackgroundColor(Color.parseColor(reminder.getBtnbgcolor()));
            // The reminder button stays visible but cannot be tapped when it has no apiid.
            h.buttonReminder.setEnabled(!TextUtils.isEmpty(reminder.getApiid()));
        }
        // Both panels are rebuilt on every bind, so stale buttons from a recycled row are dropped.
        buttons(h, h.layoutSide, row.getSidebutton(), row);
        buttons(h, h.layoutBottom, row.getBottombtn(), row);
    }

    /**
     * Fills the given layout with one plain Button per server Btndata. A null list is treated as
     * empty.
     */
    private void buttons(Holder h, LinearLayout layout, List<Btndata> buttons, Mymatchesmainpojo row) {
        // Views are removed first, so rebinding the same holder does not stack buttons on top of
        // old ones.
        layout.removeAllViews();
        for (Btndata b : buttons == null ? new ArrayList<Btndata>() : buttons) {
            Button button = new Button(context);
            button.setText(b.getBtntxt());
            if (b.getBtntxtcolor() != null) button.setTextColor(Color.parseColor(b.getBtntxtcolor()));
            if (b.getBtnbgcolor() != null) button.setBackgroundColor(Color.parseColor(b.getBtnbgcolor()));
            // The position is read when tapped, not when bound, so the callback follows the row if
            // it moves.
            button.setOnClickListener(v -> onclickstatus.onclicknew(b, row.getPartnerId(), h.getAdapterPosition()));
            // side buttons stack, bottom buttons share the row
            boolean across = layout.getOrientation() == LinearLayout.HORIZONTAL;
            // In a horizontal layout each button gets width 0 and weight 1, so three buttons take
            // a third each. In a vertical layout buttons wrap their content.
            layout.addView(button, new LinearLayout.LayoutParams(across ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, across ? 1 : 0));
        }
    }

    private static boolean protectedPhotos(Mymatchesmainpojo row) {
        return row.getImageItems() != null && row.getImageItems().getPhototype() == 2;
    }

    /**
     * Joins the non-empty profile facts in a fixed order, skipping null or empty ones. For
     * example, age "28", height "", and job "Engineer" (others empty) give "28, Engineer".
     */
    private static String details(Mymatchesmainpojo row) {
        List<String> parts = new ArrayList<>();
        for (String s : new String[] {row.getAge(), row.getHeight(), row.getMaritalStatus(), row.getReligion(),
                row.getEducation(), row.getJob(), row.getCity(), row.getState()}) {
            if (!TextUtils.isEmpty(s)) parts.add(s);
        }
        return TextUtils.join(", ", parts);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's views. Its listeners resolve the row at tap time, so they stay correct after
     * the holder is rebound to another row.
     */
    class Holder extends RecyclerView.ViewHolder {
        final ImageView imageProfile;
        final TextView textPhoto, textShortlist, textName, textChat, textMore, textHide, textDetails, textState;
        final Button buttonPhoto, buttonRemove, buttonBlock, buttonReport, buttonUndo, buttonInterest, buttonAccept,
                buttonDecline, buttonReminder;
        final LinearLayout layoutSide, layoutRemove, layoutState, layoutBottom;

        Holder(View v) {
            super(v);
            imageProfile = v.findViewById(R.id.imageProfile);
            textPhoto = v.findViewById(R.id.textPhoto);
            textShortlist = v.findViewById(R.id.textShortlist);
            textName = v.findViewById(R.id.textName);
            textChat = v.findViewById(R.id.textChat);
            textMore = v.findViewById(R.id.textMore);
            textHide = v.findViewById(R.id.textHide);
            textDetails = v.findViewById(R.id.textDetails);
            textState = v.findViewById(R.id.textState);
            buttonPhoto = v.findViewById(R.id.buttonPhoto);
            buttonRemove = v.findViewById(R.id.buttonRemove);
            buttonBlock = v.findViewById(R.id.buttonBlock);
            buttonReport = v.findViewById(R.id.buttonReport);
            buttonUndo = v.findViewById(R.id.buttonUndo);
            buttonInterest = v.findViewById(R.id.buttonInterest);
            buttonAccept = v.findViewById(R.id.buttonAccept);
            buttonDecline = v.findViewById(R.id.buttonDecline);
            buttonReminder = v.findViewById(R.id.buttonReminder);
            layoutSide = v.findViewById(R.id.layoutSide);
            layoutRemove = v.findViewById(R.id.layoutRemove);
            layoutState = v.findViewById(R.id.layoutState);
            layoutBottom = v.findViewById(R.id.layoutBottom);

            // Both the photo and the name open the profile. The position is saved to RVcount
            // before status 10 is reported.
            View.OnClickListener open = view -> {
                new SharedPreferenceHelper(context).putInt(AppLiterals.PreferenceKeys.RVcount, getAdapterPosition());
                tap(10, view);
            };
            imageProfile.setOnClickListener(open);
            textName.setOnClickListener(open);
            // A tap on the photo text does nothing unless the photos are protected, in which case
            // it asks for the photo password (17).
            textPhoto.setOnClickListener(view -> {
                if (protectedPhotos(list.get(getAdapterPosition()))) tap(17, view);
            });
            buttonPhoto.setOnClickListener(view -> tap(protectedPhotos(list.get(getAdapterPosition())) ? 7 : 8, view));
            textShortlist.setOnClickListener(view -> tap(5, view));
            textChat.setOnClickListener(view -> tap(11, view));
            textMore.setOnClickListener(view -> tap(13, view));
            textHide.setOnClickListener(view -> tap(14, view));
            buttonRemove.setOnClickListener(view -> tap(2, view));
            buttonBlock.setOnClickListener(view -> tap(6, view));
            buttonReport.setOnClickListener(view -> tap(9, view));
            // The same button undoes a removal (2) when the status is "0", and otherwise unblocks
            // (12).
            buttonUndo.setOnClickListener(view -> tap("0".equals(list.get(getAdapterPosition()).getStatus()) ? 2 : 12, view));
            buttonInterest.setOnClickListener(view -> tap(1, view));
            buttonAccept.setOnClickListener(view -> tap(3, view));
            buttonDecline.setOnClickListener(view -> tap(4, view));
            buttonReminder.setOnClickListener(view -> tap(16, view));
        }

        private void tap(int status, View view) {
            onclickstatus.onclick(getAdapterPosition(), status, view);
        }
    }
}
