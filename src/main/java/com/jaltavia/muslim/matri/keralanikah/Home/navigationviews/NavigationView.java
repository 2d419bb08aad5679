/*
 * Holds the row's menu grid so the adapter can reach it; the lookup runs once, when the holder is
 * created.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.navigationviews;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.R;

/**
 * The row of navigation_dynamicview: the grid that holds the menu.
 */
public class NavigationView extends RecyclerView.ViewHolder {
    private final RecyclerView recycle_menu;

    public NavigationView(@NonNull View itemView) {
        super(itemView);
        // Null when the row layout has no view with id recycle_menu.
        recycle_menu = itemView.findViewById(R.id.recycle_menu);
    }

    public RecyclerView getRecycle_menu() {
        return recycle_menu;
    }
}
