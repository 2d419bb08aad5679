/*
 * Shows each Bankdetails as a two-line row through TextRowsAdapter: its title goes in
 * textOptionTitle and its details in textOptionDetails below.
 */
package com.jaltavia.muslim.matri.keralanikah.popupAdapter;

import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.Bankdetails;

import java.util.List;

/**
 * Other ways to pay, each with how to pay that way.
 */
public class PaymentOptionAdapter extends TextRowsAdapter<Bankdetails> {
    public PaymentOptionAdapter(List<Bankdetails> items) {
        super(items, R.layout.item_payment_option, R.id.textOptionTitle, R.id.textOptionDetails);
    }

    @Override
    String first(Bankdetails item) {
        return item.getTitle();
    }

    @Override
    String second(Bankdetails item) {
        return item.getDetails();
    }
}
