/*
 * Lists payment methods as rows showing each method's name, and hands a tapped row's URL to the
 * PaymentClickListener through its one-argument onClickedlistener. The list and the listener come
 * in through the constructor and are read at each bind and count, so the adapter shows whatever
 * the list holds at that moment.
 */
package com.jaltavia.muslim.matri.keralanikah.popupAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Payment.pojo.ConformPaymentMainpojo.Paymentmethod;

import java.util.List;

/**
 * The ways to pay for a picked plan; picking one reports the page that takes the payment.
 */
public class PaymentMethodAdapter extends RecyclerView.Adapter<PaymentMethodAdapter.Holder> {
    private final List<Paymentmethod> methods;
    private final PaymentClickListener listener;

    public PaymentMethodAdapter(List<Paymentmethod> methods, PaymentClickListener listener) {
        this.methods = methods;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payment_method, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Paymentmethod method = methods.get(position);
        holder.name.setText(method.getName());
        // The listener sits on the name's TextView rather than the whole row, so only taps on the
        // text report. Each bind replaces the lambda on a recycled holder, so a tap always carries
        // the method shown now.
        holder.name.setOnClickListener(v -> listener.onClickedlistener(method.getUrl()));
    }

    @Override
    public int getItemCount() {
        return methods.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;

        Holder(View v) {
            super(v);
            // textMethod must exist in item_payment_method; otherwise name is null and the setText
            // in onBindViewHolder throws.
            name = v.findViewById(R.id.textMethod);
        }
    }
}
