/*
 * Binds the search result layout, a ConstraintLayout root holding a drawer, two linear containers
 * and an included bottom menu. inflate builds the tree and passes its root to bind. bind resolves
 * each required view in turn, wraps the bottom menu in its own binding, and throws naming the
 * first missing id.
 */
package com.jaltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltavia.R;

public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a view: the included bottom menu's views are reached through it, and its
   * root through getRoot().
   */
  @NonNull
  public final BottommenuLayoutBinding bottombarr;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  private ActivitySearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottommenuLayoutBinding bottombarr, @NonNull DrawerLayout drawerLayout,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2) {
    this.rootView = rootView;
    this.bottombarr = bottombarr;
    this.drawerLayout = drawerLayout;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; attaching it afterwards
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottombarr;
      // Found as a plain View because the include's root is handed straight to the nested bind,
      // which applies its own type checks.
      View bottombarr = rootView.findViewById(R.id.bottombarr);
      if (bottombarr == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a view missing inside the bottom menu throws from
      // the nested bind, with that bind's message, before drawer_layout is ever checked.
      BottommenuLayoutBinding binding_bottombarr = BottommenuLayoutBinding.bind(bottombarr);

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = rootView.findViewById(R.id.drawer_layout);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(R.id.linearLayout2);
      if (linearLayout2 == null) {
        break missingId;
      }

      return new ActivitySearchResultBinding((ConstraintLayout) rootView, binding_bottombarr,
          drawerLayout, linearLayout, linearLayout2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
