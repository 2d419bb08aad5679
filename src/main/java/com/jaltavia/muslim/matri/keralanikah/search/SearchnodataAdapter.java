/*
 * Shows a list of plain strings, one per row, in item_search_nodata's textItem view. Rows are
 * inflated with the Context given to the constructor rather than the parent's. The list is read at
 * each bind and count.
 */
package com.jaltavia.muslim.matri.keralanikah.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.R;

import java.util.List;

/**
 * The hints listed on the no-data page, one line each.
 */
public class SearchnodataAdapter extends RecyclerView.Adapter<SearchnodataAdapter.Holder> {
    private final Context context;
    private final List<String> items;

    public SearchnodataAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows take the stored context's theme. attachToRoot is false because the RecyclerView
        // adds the row itself.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_search_nodata, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.text.setText(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so callers must pass at least an empty list.
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View v) {
            super(v);
            text = v.findViewById(R.id.textItem);
        }
    }
}
