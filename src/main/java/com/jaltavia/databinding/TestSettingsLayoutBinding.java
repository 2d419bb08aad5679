/*
 * Looks up the child views of the test_settings_layout resource by ID and holds them in one
 * object, so callers reach each view through a field instead of searching the tree themselves. The
 * inflate overloads build the view tree from R.layout.test_settings_layout and pass its root to
 * bind, which is the only path to a binding object. bind checks every required view in a fixed
 * order and either returns a fully filled binding or throws on the first one it cannot find. After
 * that the binding holds only final references, so the same view objects stay reachable through it
 * for as long as it lives.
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
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.jaltavia.R;

/**
 * Holds direct references to the views of one inflated test_settings_layout tree. The public
 * fields mirror view IDs one to one; for example, CIVProfileImage is the view found under
 * R.id.CIVProfile_Image. Because the constructor is private and bind checks every lookup first, no
 * instance can exist with a null field.
 */
public final class TestSettingsLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot so callers can hand it to
   * setContentView or return it from a fragment.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView CIVProfileImage;

  @NonNull
  public final Button button9;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayout12;

  @NonNull
  public final ConstraintLayout constraintLayout13;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final ConstraintLayout constraintLayout17;

  @NonNull
  public final ConstraintLayout constraintLayout18;

  /**
   * Guideline is a ConstraintLayout helper that other views are positioned against; it draws
   * nothing, but it is still a required lookup, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final Guideline guideline27;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline64;

  @NonNull
  public final Guideline guideline65;

  @NonNull
  public final ImageView imageView109;

  @NonNull
  public final ImageView imageView37;

  @NonNull
  public final ImageView imageView38;

  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final ImageView imageView40;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView imageView42;

  @NonNull
  public final ImageView imageView43;

  @NonNull
  public final ImageView imageView64;

  @NonNull
  public final ConstraintLayout logoutconstraint;

  @NonNull
  public final TextView textView142;

  @NonNull
  public final TextView textView167;

  @NonNull
  public final TextView textView169;

  @NonNull
  public final TextView textView83;

  @NonNull
  public final TextView textView84;

  @NonNull
  public final TextView textView86;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView88;

  @NonNull
  public final TextView textView89;

  @NonNull
  public final TextView textView90;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final Toolbar toolbar4;

  private TestSettingsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView CIVProfileImage, @NonNull Button button9, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayout12, @NonNull ConstraintLayout constraintLayout13,
      @NonNull ConstraintLayout constraintLayout14, @NonNull ConstraintLayout constraintLayout15,
      @NonNull ConstraintLayout constraintLayout17, @NonNull ConstraintLayout constraintLayout18,
      @NonNull Guideline guideline26, @NonNull Guideline guideline27,
      @NonNull Guideline guideline28, @NonNull Guideline guideline29,
      @NonNull Guideline guideline30, @NonNull Guideline guideline31,
      @NonNull Guideline guideline32, @NonNull Guideline guideline64,
      @NonNull Guideline guideline65, @NonNull ImageView imageView109, @NonNull ImageView imageView37,
      @NonNull ImageView imageView38, @NonNull ImageView imageView39, @NonNull ImageView imageView40,
      @NonNull ImageView imageView41, @NonNull ImageView imageView42, @NonNull ImageView imageView43,
      @NonNull ImageView imageView64, @NonNull ConstraintLayout logoutconstraint,
      @NonNull TextView textView142, @NonNull TextView textView167, @NonNull TextView textView169,
      @NonNull TextView textView83, @NonNull TextView textView84, @NonNull TextView textView86,
      @NonNull TextView textView87, @NonNull TextView textView88, @NonNull TextView textView89,
      @NonNull TextView textView90, @NonNull TextView textView91, @NonNull Toolbar toolbar4) {
    // Stores the references exactly as passed, so the fields point to the live views in the tree
    // rather than to copies.
    this.rootView = rootView;
    this.CIVProfileImage = CIVProfileImage;
    this.button9 = button9;
    this.cardView = cardView;
    this.constraintLayout12 = constraintLayout12;
    this.constraintLayout13 = constraintLayout13;
    this.constraintLayout14 = constraintLayout14;
    this.constraintLayout15 = constraintLayout15;
    this.constraintLayout17 = constraintLayout17;
    this.constraintLayout18 = constraintLayout18;
    this.guideline26 = guideline26;
    this.guideline27 = guideline27;
    this.guideline28 = guideline28;
    this.guideline29 = guideline29;
    this.guideline30 = guideline30;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.guideline64 = guideline64;
    this.guideline65 = guideline65;
    this.imageView109 = imageView109;
    this.imageView37 = imageView37;
    this.imageView38 = imageView38;
    this.imageView39 = imageView39;
    this.imageView40 = imageView40;
    this.imageView41 = imageView41;
    this.imageView42 = imageView42;
    this.imageView43 = imageView43;
    this.imageView64 = imageView64;
    this.logoutconstraint = logoutconstraint;
    this.textView142 = textView142;
    this.textView167 = textView167;
    this.textView169 = textView169;
    this.textView83 = textView83;
    this.textView84 = textView84;
    this.textView86 = textView86;
    this.textView87 = textView87;
    this.textView88 = textView88;
    this.textView89 = textView89;
    this.textView90 = textView90;
    this.textView91 = textView91;
    this.toolbar4 = toolbar4;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to ConstraintLayout, which is safe
   * because bind casts the root to that type before construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; this is the
   * usual form for an activity that passes getRoot to setContentView.
   */
  @NonNull
  public static TestSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false matches the null parent, because attaching needs a container to add the root
    // to.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must not be null, since
   * the root is added to it below and a null parent makes that call throw NullPointerException.
   */
  @NonNull
  public static TestSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here even when the caller asks for it, because with true
    // LayoutInflater would return the parent instead of the layout root, and bind must receive the
    // layout root. Passing the parent still lets the inflater build the root's layout params from
    // it.
    View root = inflater.inflate(R.layout.test_settings_layout, parent, false);
    // Attaching by hand after inflation gives the same result as inflating with attachment on,
    // while keeping the root view in hand for binding.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound whether or not it was attached, so callers always get a binding over the
    // layout root, never over the parent.
    return bind(root);
  }

  /**
   * Builds a binding over an existing tree whose root must be a ConstraintLayout that contains
   * every required ID; otherwise it throws NullPointerException naming the first missing view, or
   * ClassCastException if the root has another type.
   */
  @NonNull
  public static TestSettingsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Any failed lookup leaves this block at once with break, skipping the return, so control
    // reaches the exception code below only when a view is missing and id still holds that view's
    // ID.
    missingId: {
      // findViewById searches rootView itself and all of its descendants, so a view may sit at any
      // depth in the layout.
      id = R.id.CIVProfile_Image;
      // The declared local type sets the cast in findViewById; a view that exists under this ID
      // but has another type fails with ClassCastException rather than reaching the null check.
      ImageView CIVProfileImage = rootView.findViewById(id);
      if (CIVProfileImage == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are missing, only the first one in
      // this sequence is reported; for example, if both button9 and toolbar4 are gone, the message
      // names button9.
      id = R.id.button9;
      Button button9 = rootView.findViewById(id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.constraintLayout12;
      ConstraintLayout constraintLayout12 = rootView.findViewById(id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = R.id.constraintLayout13;
      ConstraintLayout constraintLayout13 = rootView.findViewById(id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      ConstraintLayout constraintLayout14 = rootView.findViewById(id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.constraintLayout15;
      ConstraintLayout constraintLayout15 = rootView.findViewById(id);
      if (constraintLayout15 == null) {
        break missingId;
      }

      id = R.id.constraintLayout17;
      ConstraintLayout constraintLayout17 = rootView.findViewById(id);
      if (constraintLayout17 == null) {
        break missingId;
      }

      id = R.id.constraintLayout18;
      ConstraintLayout constraintLayout18 = rootView.findViewById(id);
      if (constraintLayout18 == null) {
        break missingId;
      }

      // Each Guideline is looked up and checked like the visible views, so it counts as required
      // too.
      id = R.id.guideline26;
      Guideline guideline26 = rootView.findViewById(id);
      if (guideline26 == null) {
        break missingId;
      }

      id = R.id.guideline27;
      Guideline guideline27 = rootView.findViewById(id);
      if (guideline27 == null) {
        break missingId;
      }

      id = R.id.guideline28;
      Guideline guideline28 = rootView.findViewById(id);
      if (guideline28 == null) {
        break missingId;
      }

      id = R.id.guideline29;
      Guideline guideline29 = rootView.findViewById(id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = rootView.findViewById(id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.guideline31;
      Guideline guideline31 = rootView.findViewById(id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = rootView.findViewById(id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.guideline64;
      Guideline guideline64 = rootView.findViewById(id);
      if (guideline64 == null) {
        break missingId;
      }

      id = R.id.guideline65;
      Guideline guideline65 = rootView.findViewById(id);
      if (guideline65 == null) {
        break missingId;
      }

      id = R.id.imageView109;
      ImageView imageView109 = rootView.findViewById(id);
      if (imageView109 == null) {
        break missingId;
      }

      id = R.id.imageView37;
      ImageView imageView37 = rootView.findViewById(id);
      if (imageView37 == null) {
        break missingId;
      }

      id = R.id.imageView38;
      ImageView imageView38 = rootView.findViewById(id);
      if (imageView38 == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = rootView.findViewById(id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.imageView40;
      ImageView imageView40 = rootView.findViewById(id);
      if (imageView40 == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = rootView.findViewById(id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.imageView42;
      ImageView imageView42 = rootView.findViewById(id);
      if (imageView42 == null) {
        break missingId;
      }

      id = R.id.imageView43;
      ImageView imageView43 = rootView.findViewById(id);
      if (imageView43 == null) {
        break missingId;
      }

      id = R.id.imageView64;
      ImageView imageView64 = rootView.findViewById(id);
      if (imageView64 == null) {
        break missingId;
      }

      // logoutconstraint is found and checked the same way as the other containers, so it has to
      // be present under this ID as well.
      id = R.id.logoutconstraint;
      ConstraintLayout logoutconstraint = rootView.findViewById(id);
      if (logoutconstraint == null) {
        break missingId;
      }

      id = R.id.textView142;
      TextView textView142 = rootView.findViewById(id);
      if (textView142 == null) {
        break missingId;
      }

      id = R.id.textView167;
      TextView textView167 = rootView.findViewById(id);
      if (textView167 == null) {
        break missingId;
      }

      id = R.id.textView169;
      TextView textView169 = rootView.findViewById(id);
      if (textView169 == null) {
        break missingId;
      }

      id = R.id.textView83;
      TextView textView83 = rootView.findViewById(id);
      if (textView83 == null) {
        break missingId;
      }

      id = R.id.textView84;
      TextView textView84 = rootView.findViewById(id);
      if (textView84 == null) {
        break missingId;
      }

      id = R.id.textView86;
      TextView textView86 = rootView.findViewById(id);
      if (textView86 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = rootView.findViewById(id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textView88;
      TextView textView88 = rootView.findViewById(id);
      if (textView88 == null) {
        break missingId;
      }

      id = R.id.textView89;
      TextView textView89 = rootView.findViewById(id);
      if (textView89 == null) {
        break missingId;
      }

      id = R.id.textView90;
      TextView textView90 = rootView.findViewById(id);
      if (textView90 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = rootView.findViewById(id);
      if (textView91 == null) {
        break missingId;
      }

      // This is the last check; if it passes, every earlier lookup has succeeded and the block
      // ends with the return below.
      id = R.id.toolbar4;
      Toolbar toolbar4 = rootView.findViewById(id);
      if (toolbar4 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a tree whose root has another type
      // passes all the ID checks and then fails here with ClassCastException.
      return new TestSettingsLayoutBinding((ConstraintLayout) rootView, CIVProfileImage, button9,
          cardView, constraintLayout12, constraintLayout13, constraintLayout14, constraintLayout15,
          constraintLayout17, constraintLayout18, guideline26, guideline27, guideline28, guideline29,
          guideline30, guideline31, guideline32, guideline64, guideline65, imageView109, imageView37,
          imageView38, imageView39, imageView40, imageView41, imageView42, imageView43, imageView64,
          logoutconstraint, textView142, textView167, textView169, textView83, textView84, textView86,
          textView87, textView88, textView89, textView90, textView91, toolbar4);
    }
    // Resolves the recorded ID to its full resource name, of the form package:id/entry, so the
    // message names the view. For example, if textView142 is absent but all views before it were
    // found, id is R.id.textView142 and the name ends in id/textView142.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the failure as a NullPointerException, so a layout that no longer contains a
    // required ID fails when bound, not later when code touches a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
