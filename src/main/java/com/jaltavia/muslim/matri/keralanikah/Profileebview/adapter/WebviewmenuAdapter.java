/*
 * Lists menu entries as single text rows from item_chat_menu, whose root view is itself the
 * TextView. The list given to the constructor is held as is, and a tap reports only the row's
 * position, so the WebviewInterface looks the entry up in that same list.
 */
package com.jaltavia.muslim.matri.keralanikah.Profileebview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Profileebview.WebviewInterface;
import com.jaltavia.muslim.matri.keralanikah.Profileebview.pojos.DropdownPojo;

import java.util.ArrayList;

/**
 * A menu: one row per entry, its label; a tap reports the row's position.
 */
public class WebviewmenuAdapter extends RecyclerView.Adapter<WebviewmenuAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<DropdownPojo> list;
    private final WebviewInterface listener;

    public WebviewmenuAdapter(Context context, ArrayList<DropdownPojo> list, WebviewInterface listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_chat_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textName.setText(list.get(position).getName());
        // Reads getAdapterPosition at tap time rather than capturing position, so the index stays
        // right after rows move; it is RecyclerView.NO_POSITION while a row is being removed.
        holder.textName.setOnClickListener(v -> listener.onClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textName;

        ViewHolder(View view) {
            super(view);
            // The cast holds only while the row layout's root is a TextView; any other root throws
            // ClassCastException here.
            textName = (TextView) view;
        }
    }
}
