/*
 * Concrete binding for the chat-detail layout. It walks the inflated view tree once, passes each
 * found view to the parent constructor, and then tracks rebinding with a single long of dirty
 * flags. The static table sViewsWithIds maps each view id to a slot in the array that mapBindings
 * fills, and the constructor reads those slots by index. Nothing is bound to variables or
 * observable fields, so invalidation only sets a flag and executeBindings only clears it.
 */
package com.jaltavia.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaltavia.R;

public class ActivityChatDetailBindingImpl extends ActivityChatDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.imageBack, 2);
        sViewsWithIds.put(R.id.imageView, 3);
        sViewsWithIds.put(R.id.textTitle, 4);
        sViewsWithIds.put(R.id.recButtons, 5);
        sViewsWithIds.put(R.id.imageMenu, 6);
        sViewsWithIds.put(R.id.cardView13, 7);
        sViewsWithIds.put(R.id.editChat, 8);
        sViewsWithIds.put(R.id.btnLay, 9);
        sViewsWithIds.put(R.id.sendBtn, 10);
        sViewsWithIds.put(R.id.record_view, 11);
        sViewsWithIds.put(R.id.record_button, 12);
        sViewsWithIds.put(R.id.imageCamera, 13);
        sViewsWithIds.put(R.id.imageAttach, 14);
        sViewsWithIds.put(R.id.callRequestStatusLay, 15);
        sViewsWithIds.put(R.id.imageView195, 16);
        sViewsWithIds.put(R.id.textRequestStatus, 17);
        sViewsWithIds.put(R.id.closeRequestStatus, 18);
        sViewsWithIds.put(R.id.acceptRequestStatus, 19);
        sViewsWithIds.put(R.id.btnIcon, 20);
        sViewsWithIds.put(R.id.btnText, 21);
        sViewsWithIds.put(R.id.progressBar, 22);
        sViewsWithIds.put(R.id.recChats, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChatDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root plus the 23 ids in the table. sIncludes is null because no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityChatDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Arguments follow the
        // parent constructor's parameter order, not slot order; the first one,
        // acceptRequestStatus, comes from slot 19.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ProgressBar) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (com.devlomi.record_view.RecordButton) bindings[12]
            , (com.devlomi.record_view.RecordView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root view itself, kept here because none of the parent's fields refers to
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried while being mapped. setRootTag then stores this binding
        // on the root, so a later lookup of the binding for that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a rebind is requested as soon as it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; bit 0 is the one flag set here.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings outside the lock instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the word to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no watched fields, so no change notification ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No values are copied into views, so running the bindings only resets the flags, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
