/*
 * Wraps an inflated button-cell layout whose root is a ConstraintLayout and exposes its icon view.
 * Both inflate overloads end in bind, and bind fails with a NullPointerException naming the id
 * when the icon is absent.
 */
package com.jaltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltavia.R;

public final class LayoutButtonCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ConstraintLayout layout;

  private LayoutButtonCellBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageIcon,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutButtonCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new root is left detached and gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutButtonCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the parent supply layout parameters while inflate still
    // returns the layout's own root, which bind must receive; attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_button_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutButtonCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = rootView.findViewById(id);
      if (imageIcon == null) {
        break missingId;
      }

      // The layout field is the root itself, so layout and getRoot return the same object; a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      return new LayoutButtonCellBinding((ConstraintLayout) rootView, imageIcon, layout);
    }
    // The labelled break lands here with id still holding the lookup that failed, so the message
    // names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
