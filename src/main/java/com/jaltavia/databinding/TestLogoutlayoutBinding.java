/*
 * Wraps an inflated logout-screen layout whose root is a ConstraintLayout and exposes its buttons,
 * text views, guidelines, images and two nested ConstraintLayouts. Callers reach it through
 * inflate, which hands the new root to bind. bind looks up ten children by id and takes the root
 * directly as mainmatch. It returns a binding only when every lookup succeeds; otherwise it throws
 * a NullPointerException that names the first id it could not find.
 */
package com.jaltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.jaltavia.R;

public final class TestLogoutlayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as an ImageView, so the view with this id must be an ImageView.
   */
  @NonNull
  public final ImageView button20;

  @NonNull
  public final Button button4;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ConstraintLayout mainmatch;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  /**
   * Typed as a Button, so the view with this id must be a Button.
   */
  @NonNull
  public final Button textView35;

  @NonNull
  public final ImageView view;

  /**
   * Private; only bind constructs instances, after confirming that each reference is non-null.
   */
  private TestLogoutlayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView button20,
      @NonNull Button button4, @NonNull Guideline guideline10, @NonNull Guideline guideline9,
      @NonNull ConstraintLayout mainmatch, @NonNull ConstraintLayout parent,
      @NonNull TextView textView1, @NonNull TextView textView31, @NonNull TextView textView32,
      @NonNull Button textView35, @NonNull ImageView view) {
    this.rootView = rootView;
    this.button20 = button20;
    this.button4 = button4;
    this.guideline10 = guideline10;
    this.guideline9 = guideline9;
    this.mainmatch = mainmatch;
    this.parent = parent;
    this.textView1 = textView1;
    this.textView31 = textView31;
    this.textView32 = textView32;
    this.textView35 = textView35;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestLogoutlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestLogoutlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind expects. The root is then added by hand, so a null parent with attachToParent true
    // would fail at addView.
    View root = inflater.inflate(R.layout.test_logoutlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestLogoutlayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any lookup exit early with id naming the view that was not found.
    missingId: {
      id = R.id.button20;
      ImageView button20 = rootView.findViewById(id);
      if (button20 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = rootView.findViewById(id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = rootView.findViewById(id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = rootView.findViewById(id);
      if (guideline9 == null) {
        break missingId;
      }

      // mainmatch is the root itself, so it needs no lookup and cannot be the missing view. It is
      // the same object that getRoot returns.
      ConstraintLayout mainmatch = (ConstraintLayout) rootView;

      // Unlike mainmatch, this ConstraintLayout is found by id among the root and its descendants.
      id = R.id.parent;
      ConstraintLayout parent = rootView.findViewById(id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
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
      Button textView35 = rootView.findViewById(id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.view;
      ImageView view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeeded; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new TestLogoutlayoutBinding((ConstraintLayout) rootView, button20, button4, guideline10,
          guideline9, mainmatch, parent, textView1, textView31, textView32, textView35, view);
    }
    // Reached only through a break, with id holding the first view in lookup order that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
