/*
 * Shows each benefit's text on a single-line row through TextRowsAdapter. Passing 0 as the second
 * id makes the base skip the second view, so second() is never called.
 */
package com.jaltavia.muslim.matri.keralanikah.popupAdapter;

import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.DataItem;

import java.util.List;

/**
 * The benefits of the premium plans in the paywall.
 */
public class PlanBenefitsAdapter extends TextRowsAdapter<DataItem> {
    public PlanBenefitsAdapter(List<DataItem> items) {
        super(items, R.layout.item_plan_benefit, R.id.textBenefit, 0);
    }

    @Override
    String first(DataItem item) {
        return item.getText();
    }
}
