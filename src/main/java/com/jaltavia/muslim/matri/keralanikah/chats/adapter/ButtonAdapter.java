/*
 * Shows each BannerImagestop in the list as an image cell, loading its image with Glide, and
 * passes the tapped item to the ButtonActionsInterface given at construction. The adapter keeps
 * the caller's list rather than a copy, so the item count and the bound items follow whatever that
 * list holds when RecyclerView asks. A single click timestamp is shared by all rows, so taps are
 * throttled across the whole list, not per cell.
 */
package com.jaltavia.muslim.matri.keralanikah.chats.adapter;

import android.content.Context;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.BannerImagestop;
import com.jaltavia.muslim.matri.keralanikah.chats.ButtonActionsInterface;

import java.util.List;

public class ButtonAdapter extends RecyclerView.Adapter<ButtonAdapter.ViewHolder> {

    Context context;
    List<BannerImagestop> buttons;
    private final ButtonActionsInterface buttonActions;
    /**
     * Time of the last accepted tap in elapsedRealtime milliseconds; starting at 0 lets the first
     * tap through.
     */
    private long mLastClickTime = 0;


    public ButtonAdapter(Context context,List<BannerImagestop> buttons,ButtonActionsInterface buttonActions) {
        this.context = context;
        this.buttons =buttons;
        this.buttonActions =buttonActions;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_button_cell, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Glide.with(context)
                .load(buttons.get(position).getImage())
                .into(holder.imageIcon);


        holder.imageIcon.setOnClickListener(v -> {
            // Throttle: with the last accepted tap at 5000 ms, a tap at 5800 is dropped (800 <
            // 1000) and one at 6000 goes through.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000){
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            // Uses the position captured when this row was bound to pick the item handed to the
            // callback.
            buttonActions.onclick(buttons.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return buttons.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageIcon;

        public ViewHolder(View view) {
            super(view);

            imageIcon = view.findViewById(R.id.imageIcon);


        }
    }
}
