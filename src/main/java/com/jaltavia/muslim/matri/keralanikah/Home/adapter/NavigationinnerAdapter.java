/*
 * Adapter for the inner navigation grid that shows one cell per menu entry. Each cell loads the
 * entry's image URL through Glide and shows its title. A tap on the cell's parent layout passes
 * the cell's position to NavigationinnerInterface, so the listener must map that index back to its
 * own list. The list is held by reference and not copied here.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.menulist.MenulistItem;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.NavigationinnerInterface;

import java.util.List;

/**
 * NavigationinnerAdapter is used bind view data to  inner navigation view (grid view)
 */

public class NavigationinnerAdapter extends RecyclerView.Adapter<NavigationinnerAdapter.ViewHolder> {

    /**
     * Used for Glide, and read by the inner ViewHolder class to load the font asset.
     */
    Context context;
    List<MenulistItem> navigationlist;
    NavigationinnerInterface navigationinnerInterface;


    public NavigationinnerAdapter(Context context, List<MenulistItem> navigationlist, NavigationinnerInterface navigationinnerInterface) {

        this.context=context;
        this.navigationlist=navigationlist;
        this.navigationinnerInterface=navigationinnerInterface;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Inflated against the parent without attaching it, as RecyclerView attaches the view
        // itself.
        View v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycler_innernavigation,viewGroup,false);

        return new NavigationinnerAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

       // DiskCacheStrategy.ALL keeps both the original download and the resized result on disk, so
       // rebinding a cell can skip the network.
       Glide.with(context)
                .load(navigationlist.get(i).getMenuImgUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(viewHolder.imageView);

       viewHolder.textView.setText(navigationlist.get(i).getMenuTitle());

       // The lambda captures i, the position at bind time, so the callback receives an index
       // rather than the MenulistItem itself.
       viewHolder.cardViewparent.setOnClickListener(view -> navigationinnerInterface.onclick(i));
    }

    @Override
    public int getItemCount() {

        // One cell per list entry; an empty list yields an empty grid.
        return navigationlist.size();
    }
    /**
     * Not static, so it can reach the outer adapter's context to load the typeface.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        ImageView imageView;
        TextView textView;
        /**
         * A field initializer, so it runs before the constructor body and is ready for setTypeface
         * below; each holder loads its own Typeface from the asset file.
         */
        Typeface type = Typeface.createFromAsset(context.getAssets(),"fonts/Roboto-Medium.ttf");

        ConstraintLayout cardViewparent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // These ids must exist in recycler_innernavigation, or findViewById returns null and
            // the setTypeface call below fails.
            imageView = itemView.findViewById(R.id.imageView157);
            textView = itemView.findViewById(R.id.textView308);
            cardViewparent = itemView.findViewById(R.id.cardparentVW);
            textView.setTypeface(type);
        }
    }
}
