/*
 * Lists plans as rows of name, duration and price, and reports a tapped row's plan value, name and
 * currency through the three-argument onClickedlistener. Rows read the constructor's list at bind
 * time, and the whole row view is the click target.
 */
package com.jaltavia.muslim.matri.keralanikah.popupAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.PlandataItem;

import java.util.List;

/**
 * The plans on offer; picking one reports its value, name and currency.
 */
public class PlanListAdapter extends RecyclerView.Adapter<PlanListAdapter.Holder> {
    private final List<PlandataItem> plans;
    private final PaymentClickListener listener;

    public PlanListAdapter(List<PlandataItem> plans, PaymentClickListener listener) {
        this.plans = plans;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        PlandataItem plan = plans.get(position);
        holder.name.setText(plan.getPlanname());
        holder.duration.setText(plan.getDuration());
        // Shows the currency, a space, then the price: currency "INR" and price "499" give "INR
        // 499". A null from either getter appears as the text "null", because of how Java joins
        // strings.
        holder.price.setText(plan.getCurrency() + " " + plan.getPrice());
        // The lambda captures this bind's plan, so a recycled holder reports the plan it shows
        // now. The price itself is not passed on, only value, name and currency.
        holder.itemView.setOnClickListener(v ->
                listener.onClickedlistener(plan.getPlanvalue(), plan.getPlanname(), plan.getCurrency()));
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        /**
         * All three ids must exist in item_plan; findViewById returns null otherwise, and the
         * setText calls in onBindViewHolder then fail.
         */
        final TextView name, duration, price;

        Holder(View v) {
            super(v);
            name = v.findViewById(R.id.textPlanName);
            duration = v.findViewById(R.id.textDuration);
            price = v.findViewById(R.id.textPrice);
        }
    }
}
