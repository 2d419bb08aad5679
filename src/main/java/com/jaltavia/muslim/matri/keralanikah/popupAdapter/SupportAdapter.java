/*
 * Shows each Voicesupport as a two-line row through TextRowsAdapter, with its title above its
 * value in item_support's textSupportTitle and textSupportValue views.
 */
package com.jaltavia.muslim.matri.keralanikah.popupAdapter;

import com.jaltavia.R;
import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.popup.Voicesupport;

import java.util.List;

/**
 * Ways to reach support, each with its number or address.
 */
public class SupportAdapter extends TextRowsAdapter<Voicesupport> {
    public SupportAdapter(List<Voicesupport> items) {
        super(items, R.layout.item_support, R.id.textSupportTitle, R.id.textSupportValue);
    }

    @Override
    String first(Voicesupport item) {
        return item.getTitle();
    }

    @Override
    String second(Voicesupport item) {
        return item.getValue();
    }
}
