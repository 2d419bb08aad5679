package com.jaltavia.muslim.matri.keralanikah.popupAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.Bankdetails;

import java.util.List;

/**
 * Other ways to pay, each with how to pay that way.
 */
public class PaymentOptionAdapter extends RecyclerView.Adapter<PaymentOptionAdapter.Holder> {
    private final List<Bankdetails> items;

    public PaymentOptionAdapter(List<Bankdetails> items) {
        this.items = items;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_option, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.first.setText(items.get(position).getTitle());
        holder.second.setText(items.get(position).getDetails());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView first, second;

        Holder(View v) {
            super(v);
            first = v.findViewById(R.id.textOptionTitle);
            second = v.findViewById(R.id.textOptionDetails);
        }
    }
}
