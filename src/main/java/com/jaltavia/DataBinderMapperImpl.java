// Committed stand-in for the mapper the databinding compiler generates per module: the app's
// data-binding layouts, each found by the tag on its root.
package com.jaltavia;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaltavia.databinding.ActivityChatDetailBindingImpl;
import com.jaltavia.databinding.BottomsheetCallRequestBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each data-binding root is matched to its layout by the tag it carries, so a view without
        // a tag cannot be bound at all.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // A known layout id with a different tag is an error: for example, a
        // bottomsheet_call_request root tagged "layout/activity_chat_detail_0" throws. An unknown
        // id falls to default and returns null.
        switch (layoutId) {
            case R.layout.activity_chat_detail:
                if ("layout/activity_chat_detail_0".equals(tag)) {
                    return new ActivityChatDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_chat_detail is invalid. Received: " + tag);
            case R.layout.bottomsheet_call_request:
                if ("layout/bottomsheet_call_request_0".equals(tag)) {
                    return new BottomsheetCallRequestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for bottomsheet_call_request is invalid. Received: " + tag);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout here is bound from several root views, so this overload returns null for every
        // id.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // getLayoutId is the inverse of the switch above: each known tag maps to its layout, and
        // any other tag, null included, gives 0.
        return "layout/activity_chat_detail_0".equals(tag) ? R.layout.activity_chat_detail
                : "layout/bottomsheet_call_request_0".equals(tag) ? R.layout.bottomsheet_call_request : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // convertBrIdToString returns null for every id.
        return null;
    }
}
