/*
 * Outer RecyclerView adapter that always shows exactly one row, a NavigationView holder containing
 * a nested RecyclerView. On each bind it lays that inner list out as a three-column grid,
 * refreshes its own navigationlist from datalist's menu list, adds spacing once, and attaches a
 * new NavigationinnerAdapter. That adapter gets a copy of the list plus the click interface, so
 * taps inside the grid are reported by the inner adapter, not this one.
 */
package com.jaltavia.muslim.matri.keralanikah.Home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Home.ItemDecorator;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.MenulistPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.NavigationmenulistdataPojo;
import com.jaltavia.muslim.matri.keralanikah.Home.interfaces.NavigationmainInterface;
import com.jaltavia.muslim.matri.keralanikah.Home.navigationviews.NavigationView;

import java.util.ArrayList;

/**
 * NavigationdynamicAdapter is used bind view data to  dynamic navigation view (grid view)
 */

public class NavigationdynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for the grid layout manager, for resolving the spacing dimension and for building the
     * inner adapter.
     */
    Context context;
    /**
     * Read again on every bind, so the grid shows whatever menu list this object holds at that
     * moment.
     */
    NavigationmenulistdataPojo datalist;
    /**
     * Scratch buffer that is cleared and refilled on each bind; it never holds data between binds.
     */
    ArrayList<MenulistPojo> navigationlist=new ArrayList<>();
    NavigationmainInterface navigationmainInterface;
    /**
     * The only view type this adapter produces.
     */
    public static final int NavigationListVW = 0;

    public NavigationdynamicAdapter(Context context, NavigationmenulistdataPojo datalist, NavigationmainInterface navigationmainInterface) {

        this.context=context;
        this.datalist=datalist;
        this.navigationmainInterface=navigationmainInterface;

    }

    @Override
    public int getItemViewType(int position) {

        // Every position reports the same type, so onCreateViewHolder always takes its first
        // branch.
        return NavigationListVW;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {


        if (i==NavigationListVW){
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.navigation_dynamicview, viewGroup, false);
            return new NavigationView(v);
        }
               // Reached only for a view type other than NavigationListVW, which getItemViewType
               // never returns.
               return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {


         if (viewHolder.getItemViewType()==NavigationListVW){

             NavigationView holder = (NavigationView) viewHolder;

             // A new three-column GridLayoutManager replaces any earlier one each time the holder
             // is bound.
             holder.getRecycle_menu().setLayoutManager(new GridLayoutManager(context,3 ));

             // Clearing before addAll keeps repeated binds from adding the menu entries twice; for
             // example, two binds of 6 entries still leave 6, not 12.
             navigationlist.clear();
             navigationlist.addAll(datalist.getMenulist());

             // Gap between grid cells, taken from the spacing dimension resource in pixels; added
             // once, as a holder bound again keeps its decoration.
             int spacing = context.getResources().getDimensionPixelSize(R.dimen.spacing);
             if (holder.getRecycle_menu().getItemDecorationCount() == 0)
                 holder.getRecycle_menu().addItemDecoration(new ItemDecorator(spacing));
             // The inner adapter receives a separate copy, so the next bind's clear() of
             // navigationlist cannot empty the grid already on screen.
             holder.getRecycle_menu().setAdapter(new NavigationinnerAdapter(context, new ArrayList<>(navigationlist), navigationmainInterface));
         }
     }

    @Override
    public int getItemCount() {
        // Fixed at one row, the container for the whole grid.
        return 1;
    }
}
