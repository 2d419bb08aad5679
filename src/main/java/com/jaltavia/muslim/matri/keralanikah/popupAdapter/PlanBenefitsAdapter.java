package com.jaltavia.muslim.matri.keralanikah.popupAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.DataItem;

import java.util.List;

/**
 * The benefits of the premium plans in the paywall.
 */
public class PlanBenefitsAdapter extends RecyclerView.Adapter<PlanBenefitsAdapter.Holder> {
    private final List<DataItem> items;

    public PlanBenefitsAdapter(List<DataItem> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan_benefit, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.text.setText(items.get(position).getText());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View v) {
            super(v);
            text = v.findViewById(R.id.textBenefit);
        }
    }
}
