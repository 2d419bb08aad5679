/*
 * Turns a Featuresdata reply into a RecyclerView list of banner cards, one card per item of its
 * data list. The constructor fixes the list once, onCreateViewHolder inflates the card layout, and
 * the ViewHolder caches the card's four views. onBindViewHolder then fills the text, background,
 * icon and button for the banner at that position, and wires the card's tap to the supplied
 * BannerClickinterface. The list field is final and has no setter, so showing other banners needs
 * a new adapter.
 */
package com.jaltavia.muslim.matri.keralanikah.Home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.Featuresdata;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.menulist.Btndata;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.menulist.DataItems;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.BannerClickinterface;

import java.util.Collections;
import java.util.List;

/**
 * Shows the drawer's features banners; a tap on a banner reports its button's type and action.
 */
public class NavigationdynamicProfileAdapter extends RecyclerView.Adapter<NavigationdynamicProfileAdapter.ViewHolder> {
    private final Context context;
    private final List<DataItems> banners;
    private final BannerClickinterface bannerClickinterface;

    public NavigationdynamicProfileAdapter(Context context, Featuresdata featuresdata, BannerClickinterface bannerClickinterface) {
        this.context = context;
        // A null data list becomes an empty list, so getItemCount returns 0 instead of throwing.
        this.banners = featuresdata.getData() != null ? featuresdata.getData() : Collections.emptyList();
        this.bannerClickinterface = bannerClickinterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_featuresbanner, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, so get never runs past
        // the list.
        DataItems banner = banners.get(position);
        // A missing header or content object sets null text, which clears whatever a recycled card
        // showed before.
        holder.header.setText(banner.getHeader() != null ? banner.getHeader().getText() : null);
        holder.content.setText(banner.getContent() != null ? banner.getContent().getText() : null);
        // Only the first entry of bgcolor is used, and an empty list skips it. Color.parseColor
        // throws IllegalArgumentException on a string it can't read, such as one without the
        // leading "#".
        if (banner.getBgcolor() != null && !banner.getBgcolor().isEmpty())
            holder.itemView.setBackgroundColor(Color.parseColor(banner.getBgcolor().get(0)));
        // Glide loads imgicon, which is a URL or path, into the icon view. It is skipped when
        // imgicon is null.
        if (banner.getImgicon() != null)
            Glide.with(context).load(banner.getImgicon()).into(holder.icon);
        Btndata btn = banner.getBtndata();
        // A banner without btndata hides its button and gets a null click listener. A recycled
        // card therefore keeps no earlier banner's action.
        holder.button.setVisibility(btn != null ? View.VISIBLE : View.GONE);
        // The tap passes btntype and btnaction as they are in btn when the tap happens. The
        // callback decides what they mean.
        holder.itemView.setOnClickListener(btn == null ? null
                : v -> bannerClickinterface.onClickedlistener(btn.getBtntype(), btn.getBtnaction()));
        if (btn != null) {
            holder.button.setText(btn.getBtntxt());
            // The button's text colour changes only when the banner gives one; otherwise the view
            // keeps its current colour.
            if (btn.getBtntextcolor() != null)
                holder.button.setTextColor(Color.parseColor(btn.getBtntextcolor()));
        }
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView header, content, button;
        final ImageView icon;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.bannerHeader);
            content = itemView.findViewById(R.id.bannerContent);
            button = itemView.findViewById(R.id.bannerButton);
            icon = itemView.findViewById(R.id.bannerIcon);
        }
    }
}
