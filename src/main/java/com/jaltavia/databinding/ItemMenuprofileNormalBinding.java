/*
 * Binds a profile menu item layout to typed references for its ImageView, two nested
 * ConstraintLayouts and five TextViews. Callers inflate the layout or bind an existing tree. bind
 * checks each required id in turn and throws with the first missing name, so a returned binding
 * always has every field set.
 */
package com.jaltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltavia.R;

public final class ItemMenuprofileNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView125;

  /**
   * A ConstraintLayout nested inside the root; getRoot() returns a different view.
   */
  @NonNull
  public final ConstraintLayout listBtn;

  @NonNull
  public final TextView textBtn;

  @NonNull
  public final TextView textView268;

  @NonNull
  public final TextView textView272;

  @NonNull
  public final TextView textView273;

  @NonNull
  public final TextView textView274;

  @NonNull
  public final ConstraintLayout unlocktoview;

  private ItemMenuprofileNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView125, @NonNull ConstraintLayout listBtn, @NonNull TextView textBtn,
      @NonNull TextView textView268, @NonNull TextView textView272, @NonNull TextView textView273,
      @NonNull TextView textView274, @NonNull ConstraintLayout unlocktoview) {
    this.rootView = rootView;
    this.imageView125 = imageView125;
    this.listBtn = listBtn;
    this.textBtn = textBtn;
    this.textView268 = textView268;
    this.textView272 = textView272;
    this.textView273 = textView273;
    this.textView274 = textView274;
    this.unlocktoview = unlocktoview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuprofileNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the view is added to parent immediately; RecyclerView adapters need
   * false, because the list attaches item views itself.
   */
  @NonNull
  public static ItemMenuprofileNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; passing false keeps the returned view as the item
    // root, which bind expects.
    View root = inflater.inflate(R.layout.item_menuprofile_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuprofileNormalBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the failed view; for
    // example, a missing textView273 means five views were found and textView273 is reported.
    missingId: {
      id = R.id.imageView125;
      ImageView imageView125 = rootView.findViewById(R.id.imageView125);
      if (imageView125 == null) {
        break missingId;
      }

      id = R.id.listBtn;
      ConstraintLayout listBtn = rootView.findViewById(R.id.listBtn);
      if (listBtn == null) {
        break missingId;
      }

      id = R.id.textBtn;
      TextView textBtn = rootView.findViewById(R.id.textBtn);
      if (textBtn == null) {
        break missingId;
      }

      id = R.id.textView268;
      TextView textView268 = rootView.findViewById(R.id.textView268);
      if (textView268 == null) {
        break missingId;
      }

      id = R.id.textView272;
      TextView textView272 = rootView.findViewById(R.id.textView272);
      if (textView272 == null) {
        break missingId;
      }

      id = R.id.textView273;
      TextView textView273 = rootView.findViewById(R.id.textView273);
      if (textView273 == null) {
        break missingId;
      }

      id = R.id.textView274;
      TextView textView274 = rootView.findViewById(R.id.textView274);
      if (textView274 == null) {
        break missingId;
      }

      id = R.id.unlocktoview;
      ConstraintLayout unlocktoview = rootView.findViewById(R.id.unlocktoview);
      if (unlocktoview == null) {
        break missingId;
      }

      // All eight lookups passed; the cast requires a ConstraintLayout root, otherwise it throws
      // ClassCastException.
      return new ItemMenuprofileNormalBinding((ConstraintLayout) rootView, imageView125, listBtn,
          textBtn, textView268, textView272, textView273, textView274, unlocktoview);
    }
    // getResourceName yields the package:type/entry form, so the message names the id as written
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
