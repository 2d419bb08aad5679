package com.jaltavia.muslim.matri.keralanikah.popupAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.Voicesupport;

import java.util.List;

/**
 * Ways to reach support, each with its number or address.
 */
public class SupportAdapter extends RecyclerView.Adapter<SupportAdapter.Holder> {
    private final List<Voicesupport> items;

    public SupportAdapter(List<Voicesupport> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_support, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.first.setText(items.get(position).getTitle());
        holder.second.setText(items.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView first, second;

        Holder(View v) {
            super(v);
            first = v.findViewById(R.id.textSupportTitle);
            second = v.findViewById(R.id.textSupportValue);
        }
    }
}
