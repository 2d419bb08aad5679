package com.jaltavia.muslim.matri.keralanikah.popupAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.DatasItem;

import java.util.List;

/**
 * The paywall's questions, each with its answer.
 */
public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.Holder> {
    private final List<DatasItem> items;

    public FaqAdapter(List<DatasItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_faq, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.first.setText(items.get(position).getQuestion());
        holder.second.setText(items.get(position).getAnswer());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView first, second;

        Holder(View v) {
            super(v);
            first = v.findViewById(R.id.textQuestion);
            second = v.findViewById(R.id.textAnswer);
        }
    }
}
