/*
 * Maps the views of the scrolling landing layout to typed final fields, built either from a fresh
 * inflation or from an existing root. inflate inflates the layout without attaching, adds it to
 * the given parent when asked, and passes the root to bind. bind checks each required child by id
 * in declaration order and throws a NullPointerException naming the first id it cannot find. The
 * root needs no lookup and is exposed twice, as rootView and as mainmatch. The three Guideline
 * fields are looked up like the visible views, so a layout without any one of them makes bind
 * fail.
 */
package com.jaltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.jaltavia.R;

/**
 * Instances are created only inside bind, after every lookup has succeeded.
 */
public final class ActivityScrolllandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView button20;

  @NonNull
  public final TextView button4;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline134;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView imageView180;

  @NonNull
  public final ImageView imageView181;

  @NonNull
  public final ImageView imageView185;

  @NonNull
  public final ImageView imageView186;

  /**
   * The same object as rootView; bind takes it from the root rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout mainmatch;

  /**
   * A ConstraintLayout found by the id R.id.parent, separate from the root unless the root itself
   * carries that id. Inside inflate, the name parent means the ViewGroup argument instead.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView38;

  /**
   * Stores the views in the order bind supplies them; mainmatch and rootView receive the same
   * reference.
   */
  private ActivityScrolllandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView button20, @NonNull TextView button4, @NonNull Guideline guideline10,
      @NonNull Guideline guideline134, @NonNull Guideline guideline9,
      @NonNull ImageView imageView180, @NonNull ImageView imageView181,
      @NonNull ImageView imageView185, @NonNull ImageView imageView186,
      @NonNull ConstraintLayout mainmatch, @NonNull ConstraintLayout parent,
      @NonNull ScrollView scrollView2, @NonNull TextView textView1, @NonNull TextView textView30,
      @NonNull TextView textView31, @NonNull TextView textView32, @NonNull TextView textView35,
      @NonNull TextView textView38) {
    this.rootView = rootView;
    this.button20 = button20;
    this.button4 = button4;
    this.guideline10 = guideline10;
    this.guideline134 = guideline134;
    this.guideline9 = guideline9;
    this.imageView180 = imageView180;
    this.imageView181 = imageView181;
    this.imageView185 = imageView185;
    this.imageView186 = imageView186;
    this.mainmatch = mainmatch;
    this.parent = parent;
    this.scrollView2 = scrollView2;
    this.textView1 = textView1;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView35 = textView35;
    this.textView38 = textView38;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScrolllandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container supplying layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScrolllandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root; attaching, when requested,
    // happens explicitly on the next step.
    View root = inflater.inflate(R.layout.activity_scrolllanding, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScrolllandingBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the failure path can report which id was missing.
    int id;
    missingId: {
      id = R.id.button20;
      // Lookups run in this order, so when several views are missing, only the first one in this
      // list is reported.
      ImageView button20 = rootView.findViewById(id);
      if (button20 == null) {
        break missingId;
      }

      id = R.id.button4;
      TextView button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = rootView.findViewById(id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline134;
      Guideline guideline134 = rootView.findViewById(id);
      if (guideline134 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.imageView180;
      ImageView imageView180 = rootView.findViewById(id);
      if (imageView180 == null) {
        break missingId;
      }

      id = R.id.imageView181;
      ImageView imageView181 = rootView.findViewById(id);
      if (imageView181 == null) {
        break missingId;
      }

      id = R.id.imageView185;
      ImageView imageView185 = rootView.findViewById(id);
      if (imageView185 == null) {
        break missingId;
      }

      id = R.id.imageView186;
      ImageView imageView186 = rootView.findViewById(id);
      if (imageView186 == null) {
        break missingId;
      }

      // The root is used as is, so no id is checked and id still holds R.id.imageView186. A root
      // of any other type throws ClassCastException here, before the later lookups run.
      ConstraintLayout mainmatch = (ConstraintLayout) rootView;

      id = R.id.parent;
      // findViewById also matches the root itself, so this finds the root only if the root carries
      // this id.
      ConstraintLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = rootView.findViewById(id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = rootView.findViewById(id);
      if (textView32 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = rootView.findViewById(id);
      if (textView38 == null) {
        break missingId;
      }

      // The root is cast again for rootView; mainmatch already holds the same reference.
      return new ActivityScrolllandingBinding((ConstraintLayout) rootView, button20, button4,
          guideline10, guideline134, guideline9, imageView180, imageView181, imageView185,
          imageView186, mainmatch, parent, scrollView2, textView1, textView30, textView31, textView32,
          textView35, textView38);
    }
    // For example, if every view up to textView31 is found but textView32 is not, id is
    // R.id.textView32 and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
