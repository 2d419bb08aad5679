/*
 * Holds typed references to the views of the photo upload layout and builds them either by
 * inflating that layout or from a root that is already inflated. inflate always inflates without
 * attaching, adds the root to the parent itself when asked, and then passes the root to bind. bind
 * looks up each required view by id in a fixed order. At the first one it cannot find, it turns
 * that id into a resource name and throws a NullPointerException. The binding is constructed only
 * after every lookup succeeds, so a returned instance never holds a null field.
 */
package com.jaltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import at.grabner.circleprogress.CircleProgressView;

import com.jaltavia.R;

/**
 * Final, and created only through bind, so every field comes from a lookup that succeeded.
 */
public final class ActivityPhotouploadactivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button22;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CircleProgressView circleView;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView97;

  @NonNull
  public final ImageView imageViewbackgrd;

  @NonNull
  public final Switch switch3;

  @NonNull
  public final TextView textView227;

  @NonNull
  public final TextView textView237;

  @NonNull
  public final TextView textView346;

  @NonNull
  public final TextView textView346t;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final Toolbar toolbar4;

  /**
   * Private, so bind is the only way to create an instance; it just stores the views it is given.
   */
  private ActivityPhotouploadactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button22, @NonNull CardView cardView4, @NonNull CircleProgressView circleView,
      @NonNull ImageView imageView37, @NonNull ImageView imageView97,
      @NonNull ImageView imageViewbackgrd, @NonNull Switch switch3, @NonNull TextView textView227,
      @NonNull TextView textView237, @NonNull TextView textView346, @NonNull TextView textView346t,
      @NonNull TextView textView83, @NonNull Toolbar toolbar4) {
    this.rootView = rootView;
    this.button22 = button22;
    this.cardView4 = cardView4;
    this.circleView = circleView;
    this.imageView37 = imageView37;
    this.imageView97 = imageView97;
    this.imageViewbackgrd = imageViewbackgrd;
    this.switch3 = switch3;
    this.textView227 = textView227;
    this.textView237 = textView237;
    this.textView346 = textView346;
    this.textView346t = textView346t;
    this.textView83 = textView83;
    this.toolbar4 = toolbar4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotouploadactivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotouploadactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root rather than the
    // parent; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_photouploadactivity, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so inflated views go through the same checks as views bound
    // directly.
    return bind(root);
  }

  @NonNull
  public static ActivityPhotouploadactivityBinding bind(@NonNull View rootView) {
    // Each lookup assigns the id before searching, so after a break this variable names the first
    // view that was missing.
    int id;
    missingId: {
      id = R.id.button22;
      // findViewById searches rootView itself and all of its descendants.
      Button button22 = rootView.findViewById(id);
      if (button22 == null) {
        break missingId;
      }

      id = R.id.cardView4;
      CardView cardView4 = rootView.findViewById(id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.circleView;
      CircleProgressView circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = rootView.findViewById(id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imageView97;
      ImageView imageView97 = rootView.findViewById(id);
      if (imageView97 == null) {
        break missingId;
      }

      id = R.id.imageViewbackgrd;
      ImageView imageViewbackgrd = rootView.findViewById(id);
      if (imageViewbackgrd == null) {
        break missingId;
      }

      id = R.id.switch3;
      Switch switch3 = rootView.findViewById(id);
      if (switch3 == null) {
        break missingId;
      }

      id = R.id.textView227;
      TextView textView227 = rootView.findViewById(id);
      if (textView227 == null) {
        break missingId;
      }

      id = R.id.textView237;
      TextView textView237 = rootView.findViewById(id);
      if (textView237 == null) {
        break missingId;
      }

      id = R.id.textView346;
      TextView textView346 = rootView.findViewById(id);
      if (textView346 == null) {
        break missingId;
      }

      id = R.id.textView346t;
      TextView textView346t = rootView.findViewById(id);
      if (textView346t == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = rootView.findViewById(id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.toolbar4;
      Toolbar toolbar4 = rootView.findViewById(id);
      if (toolbar4 == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException even
      // when every id was found.
      return new ActivityPhotouploadactivityBinding((ConstraintLayout) rootView, button22,
          cardView4, circleView, imageView37, imageView97, imageViewbackgrd, switch3, textView227,
          textView237, textView346, textView346t, textView83, toolbar4);
    }
    // Reached only through a break. For example, if button22 is found but cardView4 is not, id
    // still equals R.id.cardView4 and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
