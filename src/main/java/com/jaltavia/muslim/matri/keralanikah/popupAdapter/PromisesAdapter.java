/*
 * Shows each promise's text on a single-line row through TextRowsAdapter. Because secondId is 0,
 * the second view is never looked up or filled.
 */
package com.jaltavia.muslim.matri.keralanikah.popupAdapter;

import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.DataItem;

import java.util.List;

/**
 * The promises listed in the paywall.
 */
public class PromisesAdapter extends TextRowsAdapter<DataItem> {
    public PromisesAdapter(List<DataItem> items) {
        super(items, R.layout.item_promise, R.id.textPromiseItem, 0);
    }

    @Override
    String first(DataItem item) {
        return item.getText();
    }
}
