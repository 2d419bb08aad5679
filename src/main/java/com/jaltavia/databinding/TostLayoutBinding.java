/*
 * Binds tost_layout's icon and text to typed fields. inflate builds the layout, and bind checks
 * the two child ids, then records the root twice. The root has to be a LinearLayout because bind
 * casts it both for rootView and for toastlayout.
 */
package com.jaltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavia.R;

/**
 * Binding for tost_layout: the custom toast's icon and message; its root is toastlayout.
 */
public final class TostLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView189;

  @NonNull
  public final TextView textView357;

  /**
   * toastlayout holds the same view object as rootView; bind never searches for it by id.
   */
  @NonNull
  public final LinearLayout toastlayout;

  private TostLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView189,
      @NonNull TextView textView357, @NonNull LinearLayout toastlayout) {
    this.rootView = rootView;
    this.imageView189 = imageView189;
    this.textView357 = textView357;
    this.toastlayout = toastlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tost_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TostLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only imageView189 and textView357 can trigger the missing-view error; the root's own id is
      // never checked.
      id = R.id.imageView189;
      ImageView imageView189 = rootView.findViewById(id);
      if (imageView189 == null) {
        break missingId;
      }

      id = R.id.textView357;
      TextView textView357 = rootView.findViewById(id);
      if (textView357 == null) {
        break missingId;
      }

      // toastlayout is taken from rootView instead of findViewById, so a non-LinearLayout root
      // makes this cast throw ClassCastException, not the missing-view error.
      LinearLayout toastlayout = (LinearLayout) rootView;

      return new TostLayoutBinding((LinearLayout) rootView, imageView189, textView357, toastlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
