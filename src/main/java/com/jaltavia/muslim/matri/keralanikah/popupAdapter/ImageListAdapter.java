/*
 * Shows one center-cropped image per URL in the paywall's top list, using the item_popup_image
 * layout.
 */
package com.jaltavia.muslim.matri.keralanikah.popupAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltavia.R;

import java.util.List;

/**
 * The photos at the top of the paywall, loaded from their URLs.
 */
public class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.Holder> {
    /**
     * The list is not copied, so its size at bind time decides how many photos appear.
     */
    private final List<String> images;

    public ImageListAdapter(List<String> images) {
        this.images = images;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_popup_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Glide.with(view) ties the request to that view's lifecycle. Loading into a recycled view
        // replaces the view's earlier request.
        Glide.with(holder.image).load(images.get(position)).centerCrop().into(holder.image);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;

        Holder(View v) {
            super(v);
            image = v.findViewById(R.id.imagePhoto);
        }
    }
}
