/*
 * Binds the search screen layout to typed references so callers reach its views without repeated
 * lookups. Callers either call inflate, which builds the view tree from the layout resource and
 * hands its root to bind, or call bind on a tree that already exists. bind looks up each required
 * view by id and fails fast with the name of the first one that is absent. Only after every lookup
 * succeeds does it build the instance through the private constructor. Every field is final and
 * set once, so a binding always reflects the tree it was built from.
 */
package com.jaltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.jaltavia.R;

public final class ActivitySearchLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree: the same object passed to bind, cast to ConstraintLayout, and read
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline126;

  @NonNull
  public final Guideline guideline127;

  @NonNull
  public final ImageView imageView163;

  @NonNull
  public final ImageView imageView167;

  @NonNull
  public final ImageView imageView171;

  @NonNull
  public final ImageView imageView77;

  @NonNull
  public final ImageView imageView777;

  @NonNull
  public final ImageView imageView80;

  @NonNull
  public final ImageView imageView800;

  @NonNull
  public final NestedScrollView nestedscrollview;

  @NonNull
  public final Button nodataButton;

  @NonNull
  public final TextView nodataDescription;

  /**
   * Looked up under the resource id nodata_RVW; the field name drops the underscore, so search for
   * that spelling when editing the layout.
   */
  @NonNull
  public final RecyclerView nodataRVW;

  @NonNull
  public final ConstraintLayout nodataRVWcons;

  @NonNull
  public final ConstraintLayout nodatalayouts;

  @NonNull
  public final TextView nodatatitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as the shimmer library's RecyclerView subclass, so its methods are reachable without a
   * cast; a different widget type under this id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ShimmerRecyclerView recyclerviewlist;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final TextView textView253;

  @NonNull
  public final TextView textView316;

  @NonNull
  public final Toolbar toolbar7;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   */
  private ActivitySearchLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline126, @NonNull Guideline guideline127,
      @NonNull ImageView imageView163, @NonNull ImageView imageView167,
      @NonNull ImageView imageView171, @NonNull ImageView imageView77,
      @NonNull ImageView imageView777, @NonNull ImageView imageView80,
      @NonNull ImageView imageView800, @NonNull NestedScrollView nestedscrollview,
      @NonNull Button nodataButton, @NonNull TextView nodataDescription,
      @NonNull RecyclerView nodataRVW, @NonNull ConstraintLayout nodataRVWcons,
      @NonNull ConstraintLayout nodatalayouts, @NonNull TextView nodatatitle,
      @NonNull ProgressBar progressBar, @NonNull ShimmerRecyclerView recyclerviewlist,
      @NonNull SwipeRefreshLayout refresh, @NonNull TextView textView253,
      @NonNull TextView textView316, @NonNull Toolbar toolbar7) {
    this.rootView = rootView;
    this.guideline126 = guideline126;
    this.guideline127 = guideline127;
    this.imageView163 = imageView163;
    this.imageView167 = imageView167;
    this.imageView171 = imageView171;
    this.imageView77 = imageView77;
    this.imageView777 = imageView777;
    this.imageView80 = imageView80;
    this.imageView800 = imageView800;
    this.nestedscrollview = nestedscrollview;
    this.nodataButton = nodataButton;
    this.nodataDescription = nodataDescription;
    this.nodataRVW = nodataRVW;
    this.nodataRVWcons = nodataRVWcons;
    this.nodatalayouts = nodatalayouts;
    this.nodatatitle = nodatatitle;
    this.progressBar = progressBar;
    this.recyclerviewlist = recyclerviewlist;
    this.refresh = refresh;
    this.textView253 = textView253;
    this.textView316 = textView316;
    this.toolbar7 = toolbar7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root stays detached and gets no layout params from a
   * container; suited to passing getRoot() to setContentView.
   */
  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // the view bind needs; parent, when given, still supplies layout params. Attaching is done by
    // hand afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step sets it before searching, so when a step
    // breaks out it names the view that was absent.
    int id;
    // Labeled block: any failed lookup jumps past the return to the error path below, so reaching
    // the constructor call means all 22 lookups succeeded.
    missingId: {
      id = R.id.guideline126;
      // findViewById searches the root and its descendants; lookups run in field order and stop at
      // the first null, so only one missing view is ever reported even if several are absent.
      Guideline guideline126 = rootView.findViewById(R.id.guideline126);
      if (guideline126 == null) {
        break missingId;
      }

      id = R.id.guideline127;
      Guideline guideline127 = rootView.findViewById(R.id.guideline127);
      if (guideline127 == null) {
        break missingId;
      }

      id = R.id.imageView163;
      ImageView imageView163 = rootView.findViewById(R.id.imageView163);
      if (imageView163 == null) {
        break missingId;
      }

      id = R.id.imageView167;
      ImageView imageView167 = rootView.findViewById(R.id.imageView167);
      if (imageView167 == null) {
        break missingId;
      }

      id = R.id.imageView171;
      ImageView imageView171 = rootView.findViewById(R.id.imageView171);
      if (imageView171 == null) {
        break missingId;
      }

      id = R.id.imageView77;
      ImageView imageView77 = rootView.findViewById(R.id.imageView77);
      if (imageView77 == null) {
        break missingId;
      }

      id = R.id.imageView777;
      ImageView imageView777 = rootView.findViewById(R.id.imageView777);
      if (imageView777 == null) {
        break missingId;
      }

      id = R.id.imageView80;
      ImageView imageView80 = rootView.findViewById(R.id.imageView80);
      if (imageView80 == null) {
        break missingId;
      }

      id = R.id.imageView800;
      ImageView imageView800 = rootView.findViewById(R.id.imageView800);
      if (imageView800 == null) {
        break missingId;
      }

      id = R.id.nestedscrollview;
      NestedScrollView nestedscrollview = rootView.findViewById(R.id.nestedscrollview);
      if (nestedscrollview == null) {
        break missingId;
      }

      id = R.id.nodataButton;
      Button nodataButton = rootView.findViewById(R.id.nodataButton);
      if (nodataButton == null) {
        break missingId;
      }

      id = R.id.nodataDescription;
      TextView nodataDescription = rootView.findViewById(R.id.nodataDescription);
      if (nodataDescription == null) {
        break missingId;
      }

      id = R.id.nodata_RVW;
      RecyclerView nodataRVW = rootView.findViewById(R.id.nodata_RVW);
      if (nodataRVW == null) {
        break missingId;
      }

      id = R.id.nodata_RVWcons;
      ConstraintLayout nodataRVWcons = rootView.findViewById(R.id.nodata_RVWcons);
      if (nodataRVWcons == null) {
        break missingId;
      }

      id = R.id.nodatalayouts;
      ConstraintLayout nodatalayouts = rootView.findViewById(R.id.nodatalayouts);
      if (nodatalayouts == null) {
        break missingId;
      }

      id = R.id.nodatatitle;
      TextView nodatatitle = rootView.findViewById(R.id.nodatatitle);
      if (nodatatitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(R.id.progressBar);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerviewlist;
      ShimmerRecyclerView recyclerviewlist = rootView.findViewById(R.id.recyclerviewlist);
      if (recyclerviewlist == null) {
        break missingId;
      }

      id = R.id.refresh;
      SwipeRefreshLayout refresh = rootView.findViewById(R.id.refresh);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.textView253;
      TextView textView253 = rootView.findViewById(R.id.textView253);
      if (textView253 == null) {
        break missingId;
      }

      id = R.id.textView316;
      TextView textView316 = rootView.findViewById(R.id.textView316);
      if (textView316 == null) {
        break missingId;
      }

      id = R.id.toolbar7;
      Toolbar toolbar7 = rootView.findViewById(R.id.toolbar7);
      if (toolbar7 == null) {
        break missingId;
      }

      // The cast assumes the root of the tree is a ConstraintLayout; any other root type passed to
      // bind throws ClassCastException here, after all lookups have passed.
      return new ActivitySearchLayoutBinding((ConstraintLayout) rootView, guideline126,
          guideline127, imageView163, imageView167, imageView171, imageView77, imageView777,
          imageView80, imageView800, nestedscrollview, nodataButton, nodataDescription, nodataRVW,
          nodataRVWcons, nodatalayouts, nodatatitle, progressBar, recyclerviewlist, refresh,
          textView253, textView316, toolbar7);
    }
    // Turns the stored id into its full resource name in package:type/entry form; for example, a
    // missing nodata_RVW is reported with a name ending in id/nodata_RVW.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name rather than as an
    // inflation exception, so handlers that catch by type must expect this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
