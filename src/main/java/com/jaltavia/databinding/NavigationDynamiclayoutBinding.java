/*
 * Wraps an inflated navigation layout whose root is a ConstraintLayout, giving typed access to its
 * button, images, card, nested layouts, three RecyclerViews and two TextViews. Callers get an
 * instance only through inflate or bind, and the inflate overloads end in bind. bind looks up each
 * child by id, in a fixed order, inside a labelled block, and returns the binding only when every
 * lookup succeeds. The first missing view stops the search, and the method throws a
 * NullPointerException that names that view's resource.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavia.R;

public final class NavigationDynamiclayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button32;

  @NonNull
  public final ImageView circleImageView3;

  @NonNull
  public final ConstraintLayout constraintLayout38;

  @NonNull
  public final ConstraintLayout constraintLayout47;

  @NonNull
  public final CardView imageCard;

  /**
   * Declared as a ConstraintLayout despite its name; bind looks it up with that type, so the view
   * with this id must be a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout imageView153;

  @NonNull
  public final ImageView imageView154;

  @NonNull
  public final RecyclerView recyclerDynamic;

  @NonNull
  public final RecyclerView recyclerProfile;

  @NonNull
  public final RecyclerView rvProfileBanner;

  @NonNull
  public final TextView textView306;

  @NonNull
  public final TextView textView351;

  /**
   * Private, so instances come only from bind after every reference has been found non-null.
   */
  private NavigationDynamiclayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button button32, @NonNull ImageView circleImageView3,
      @NonNull ConstraintLayout constraintLayout38, @NonNull ConstraintLayout constraintLayout47,
      @NonNull CardView imageCard, @NonNull ConstraintLayout imageView153,
      @NonNull ImageView imageView154, @NonNull RecyclerView recyclerDynamic,
      @NonNull RecyclerView recyclerProfile, @NonNull RecyclerView rvProfileBanner,
      @NonNull TextView textView306, @NonNull TextView textView351) {
    this.rootView = rootView;
    this.button32 = button32;
    this.circleImageView3 = circleImageView3;
    this.constraintLayout38 = constraintLayout38;
    this.constraintLayout47 = constraintLayout47;
    this.imageCard = imageCard;
    this.imageView153 = imageView153;
    this.imageView154 = imageView154;
    this.recyclerDynamic = recyclerDynamic;
    this.recyclerProfile = recyclerProfile;
    this.rvProfileBanner = rvProfileBanner;
    this.textView306 = textView306;
    this.textView351 = textView351;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationDynamiclayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to add the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationDynamiclayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false takes the parent's layout parameters but makes inflate return the
    // layout's own root rather than the parent, which bind relies on. The root is added by hand
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.navigation_dynamiclayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationDynamiclayoutBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it holds the id that failed.
    int id;
    missingId: {
      // findViewById searches the root and its descendants. When several views are absent, this
      // lookup order decides which one is reported: if both button32 and textView351 are missing,
      // the message names button32.
      id = R.id.button32;
      Button button32 = rootView.findViewById(id);
      if (button32 == null) {
        break missingId;
      }

      id = R.id.circleImageView3;
      ImageView circleImageView3 = rootView.findViewById(id);
      if (circleImageView3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout38;
      ConstraintLayout constraintLayout38 = rootView.findViewById(id);
      if (constraintLayout38 == null) {
        break missingId;
      }

      id = R.id.constraintLayout47;
      ConstraintLayout constraintLayout47 = rootView.findViewById(id);
      if (constraintLayout47 == null) {
        break missingId;
      }

      id = R.id.imageCard;
      CardView imageCard = rootView.findViewById(id);
      if (imageCard == null) {
        break missingId;
      }

      id = R.id.imageView153;
      ConstraintLayout imageView153 = rootView.findViewById(id);
      if (imageView153 == null) {
        break missingId;
      }

      id = R.id.imageView154;
      ImageView imageView154 = rootView.findViewById(id);
      if (imageView154 == null) {
        break missingId;
      }

      id = R.id.recycler_dynamic;
      RecyclerView recyclerDynamic = rootView.findViewById(id);
      if (recyclerDynamic == null) {
        break missingId;
      }

      id = R.id.recyclerProfile;
      RecyclerView recyclerProfile = rootView.findViewById(id);
      if (recyclerProfile == null) {
        break missingId;
      }

      id = R.id.rvProfileBanner;
      RecyclerView rvProfileBanner = rootView.findViewById(id);
      if (rvProfileBanner == null) {
        break missingId;
      }

      id = R.id.textView306;
      TextView textView306 = rootView.findViewById(id);
      if (textView306 == null) {
        break missingId;
      }

      id = R.id.textView351;
      TextView textView351 = rootView.findViewById(id);
      if (textView351 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new NavigationDynamiclayoutBinding((ConstraintLayout) rootView, button32,
          circleImageView3, constraintLayout38, constraintLayout47, imageCard, imageView153,
          imageView154, recyclerDynamic, recyclerProfile, rvProfileBanner, textView306,
          textView351);
    }
    // Only a break out of the block reaches this point, because a successful lookup returns above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
