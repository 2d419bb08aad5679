package com.jaltavia.muslim.matri.keralanikah.Home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.ListDataContact;

import java.util.List;

/**
 * The lines of a contact or call confirmation, each a label with its value.
 */
public class ContactViewAdapter extends RecyclerView.Adapter<ContactViewAdapter.Holder> {
    private final Context context;
    private final List<ListDataContact> items;

    public ContactViewAdapter(Context context, List<ListDataContact> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_contact_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.label.setText(items.get(position).getLabel());
        holder.value.setText(items.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView label, value;

        Holder(View v) {
            super(v);
            label = v.findViewById(R.id.textLabel);
            value = v.findViewById(R.id.textValue);
        }
    }
}
