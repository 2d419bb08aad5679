package com.jaltavia.muslim.matri.keralanikah.Home.adapter;

import android.content.Context;

import com.jaltavia.muslim.matri.keralanikah.Home.Pojos.ListDataContact;

import java.util.List;

/**
 * The lines of a contact or call confirmation, each a label with its value.
 */
public class ContactViewAdapter extends ContactDetaillistAdapter {
    public ContactViewAdapter(Context context, List<ListDataContact> items) {
        super(items);
    }
}
