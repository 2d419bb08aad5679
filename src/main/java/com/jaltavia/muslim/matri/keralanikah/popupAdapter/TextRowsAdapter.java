/*
 * Base for text-only lists. Subclasses give the row layout and view ids and say which text of an
 * item goes in each view; this class does the inflating, binding and counting. The second view is
 * looked up only when secondId is nonzero, and second() is called only when that view was found.
 */
package com.jaltavia.muslim.matri.keralanikah.popupAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The paywall's plain lists: a row layout showing one text of each item, or two (a title and its
 * line below).
 */
public abstract class TextRowsAdapter<T> extends RecyclerView.Adapter<TextRowsAdapter.Holder> {
    private final List<T> items;
    private final int layout, firstId, secondId;

    /**
     * secondId 0 means the rows show one text.
     */
    TextRowsAdapter(List<T> items, int layout, int firstId, int secondId) {
        this.items = items;
        this.layout = layout;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    abstract String first(T item);

    /**
     * Default for one-text rows; the subclasses that pass a second id override it.
     */
    String second(T item) {
        return null;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        // A nonzero secondId that is not in the layout also gives a null second view.
        // onBindViewHolder then skips that view, just as it does for secondId 0.
        return new Holder(v.findViewById(firstId), secondId == 0 ? null : v.findViewById(secondId), v);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.first.setText(first(items.get(position)));
        // The null check covers both secondId 0 and a missing view, so second() is never called
        // for single-text rows.
        if (holder.second != null) holder.second.setText(second(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView first, second;

        Holder(TextView first, TextView second, View v) {
            super(v);
            this.first = first;
            this.second = second;
        }
    }
}
