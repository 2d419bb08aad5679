/*
 * Wraps an inflated notification layout whose root is a LinearLayout and exposes two action
 * TextViews, a title, a name and an inner LinearLayout. Both inflate overloads hand the new root
 * to bind, which finds each child by id in order. bind returns a binding only when all five are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.jaltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavia.R;

public final class NotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnDecline;

  @NonNull
  public final LinearLayout notifyLayout;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; bind is the only caller and passes references it has already checked for null.
   */
  private NotificationLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView btnAccept,
      @NonNull TextView btnDecline, @NonNull LinearLayout notifyLayout, @NonNull TextView textName,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.notifyLayout = notifyLayout;
    this.textName = textName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root itself, so bind gets the layout's own root even when
    // a parent supplies layout parameters. Attaching is then done by hand, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.btnAccept;
      TextView btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      TextView btnDecline = rootView.findViewById(id);
      if (btnDecline == null) {
        break missingId;
      }

      // Unlike the root, this inner LinearLayout is found by id, so it must be a descendant of the
      // root or the root itself.
      id = R.id.notify_layout;
      LinearLayout notifyLayout = rootView.findViewById(id);
      if (notifyLayout == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new NotificationLayoutBinding((LinearLayout) rootView, btnAccept, btnDecline,
          notifyLayout, textName, txtTitle);
    }
    // Turns the failing id into its resource name so the exception identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
