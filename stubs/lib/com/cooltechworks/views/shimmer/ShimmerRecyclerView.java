// Stands in for the ShimmerRecyclerView library (not served by any registry): the app only inflates it and
// uses it as a plain RecyclerView, so this is a RecyclerView that can be inflated from XML.
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerView extends RecyclerView {
    public ShimmerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
