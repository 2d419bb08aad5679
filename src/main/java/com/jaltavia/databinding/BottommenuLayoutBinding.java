/*
 * Gives typed access to bottommenu_layout's twelve views, four ConstraintLayouts, four ImageViews
 * and four TextViews, under the id names they carry in the layout. Callers get an instance from
 * inflate, which builds the layout and hands its root to bind, or call bind directly on a root
 * already inflated. bind fills all twelve fields or throws, so no field is ever null. The root,
 * which must be a LinearLayout, is kept only for getRoot.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltavia.R;

/**
 * Binding for bottommenu_layout: the four tabs of the bottom bar, each a ConstraintLayout with an
 * icon and a label.
 */
public final class BottommenuLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view for adding to a screen or container; it is the same object bind
   * received.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ConstraintLayouts are found by their own ids, not by position, so reordering them in the
   * layout does not change which field each lands in.
   */
  @NonNull
  public final ConstraintLayout constraintLayout29;

  @NonNull
  public final ConstraintLayout constraintLayout30;

  @NonNull
  public final ConstraintLayout constraintLayout31;

  @NonNull
  public final ConstraintLayout constraintLayout32;

  @NonNull
  public final ImageView imageView107;

  @NonNull
  public final ImageView imageView1077;

  @NonNull
  public final ImageView imageView1078;

  @NonNull
  public final ImageView imageView1079;

  @NonNull
  public final TextView textView244;

  @NonNull
  public final TextView textView2444;

  @NonNull
  public final TextView textView2448;

  @NonNull
  public final TextView textView2449;

  /**
   * The constructor is private: instances come only from bind, which has checked every argument
   * for null first.
   */
  private BottommenuLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout29, @NonNull ConstraintLayout constraintLayout30,
      @NonNull ConstraintLayout constraintLayout31, @NonNull ConstraintLayout constraintLayout32,
      @NonNull ImageView imageView107, @NonNull ImageView imageView1077,
      @NonNull ImageView imageView1078, @NonNull ImageView imageView1079,
      @NonNull TextView textView244, @NonNull TextView textView2444,
      @NonNull TextView textView2448, @NonNull TextView textView2449) {
    this.rootView = rootView;
    this.constraintLayout29 = constraintLayout29;
    this.constraintLayout30 = constraintLayout30;
    this.constraintLayout31 = constraintLayout31;
    this.constraintLayout32 = constraintLayout32;
    this.imageView107 = imageView107;
    this.imageView1077 = imageView1077;
    this.imageView1078 = imageView1078;
    this.imageView1079 = imageView1079;
    this.textView244 = textView244;
    this.textView2444 = textView2444;
    this.textView2448 = textView2448;
    this.textView2449 = textView2449;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottommenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottommenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so the inflater returns the inflated root rather than parent.
    // Attaching is done by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bottommenu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottommenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the twelve failed lookups jump to the single error path below,
    // with id set to the view just searched for.
    missingId: {
      id = R.id.constraintLayout29;
      ConstraintLayout constraintLayout29 = rootView.findViewById(id);
      if (constraintLayout29 == null) {
        break missingId;
      }

      id = R.id.constraintLayout30;
      ConstraintLayout constraintLayout30 = rootView.findViewById(id);
      if (constraintLayout30 == null) {
        break missingId;
      }

      id = R.id.constraintLayout31;
      ConstraintLayout constraintLayout31 = rootView.findViewById(id);
      if (constraintLayout31 == null) {
        break missingId;
      }

      id = R.id.constraintLayout32;
      ConstraintLayout constraintLayout32 = rootView.findViewById(id);
      if (constraintLayout32 == null) {
        break missingId;
      }

      id = R.id.imageView107;
      ImageView imageView107 = rootView.findViewById(id);
      if (imageView107 == null) {
        break missingId;
      }

      id = R.id.imageView1077;
      ImageView imageView1077 = rootView.findViewById(id);
      if (imageView1077 == null) {
        break missingId;
      }

      id = R.id.imageView1078;
      ImageView imageView1078 = rootView.findViewById(id);
      if (imageView1078 == null) {
        break missingId;
      }

      id = R.id.imageView1079;
      ImageView imageView1079 = rootView.findViewById(id);
      if (imageView1079 == null) {
        break missingId;
      }

      id = R.id.textView244;
      TextView textView244 = rootView.findViewById(id);
      if (textView244 == null) {
        break missingId;
      }

      id = R.id.textView2444;
      TextView textView2444 = rootView.findViewById(id);
      if (textView2444 == null) {
        break missingId;
      }

      id = R.id.textView2448;
      TextView textView2448 = rootView.findViewById(id);
      if (textView2448 == null) {
        break missingId;
      }

      id = R.id.textView2449;
      TextView textView2449 = rootView.findViewById(id);
      if (textView2449 == null) {
        break missingId;
      }

      // Every lookup has passed by this point, so casting rootView is the last check; a root of
      // another type throws ClassCastException instead of the missing-view error.
      return new BottommenuLayoutBinding((LinearLayout) rootView, constraintLayout29,
          constraintLayout30, constraintLayout31, constraintLayout32, imageView107, imageView1077,
          imageView1078, imageView1079, textView244, textView2444, textView2448, textView2449);
    }
    // For example, if imageView1078 is absent, the sequence breaks at the seventh lookup and the
    // message names imageView1078's resource, even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
