/*
 * Feeds the paywall questions to TextRowsAdapter with the item_faq layout and its two text view
 * ids. first supplies each item's question and second its answer.
 */
package com.jaltavia.muslim.matri.keralanikah.popupAdapter;

import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.DatasItem;

import java.util.List;

/**
 * The paywall's questions, each with its answer.
 */
public class FaqAdapter extends TextRowsAdapter<DatasItem> {
    public FaqAdapter(List<DatasItem> items) {
        super(items, R.layout.item_faq, R.id.textQuestion, R.id.textAnswer);
    }

    @Override
    String first(DatasItem item) {
        return item.getQuestion();
    }

    @Override
    String second(DatasItem item) {
        return item.getAnswer();
    }
}
