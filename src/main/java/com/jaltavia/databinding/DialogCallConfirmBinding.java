/*
 * Binds the call confirmation dialog layout, whose root is a ConstraintLayout, to typed references
 * for its two buttons, round image, list, two text views and two plain views. inflate creates the
 * tree and forwards the root to bind. bind resolves each required view in field order and throws
 * naming the first missing id, so only a complete tree yields an instance.
 */
package com.jaltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaltavia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogCallConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button42;

  @NonNull
  public final Button button43;

  /**
   * Uses the circle image view library's class, so the layout must declare that type under
   * circleImageView2 or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView circleImageView2;

  @NonNull
  public final RecyclerView recyclerView12;

  @NonNull
  public final TextView textView183;

  @NonNull
  public final TextView textView354;

  /**
   * Bound as a plain View, so any widget type under this id passes; only its presence is checked.
   */
  @NonNull
  public final View view27;

  @NonNull
  public final View view28;

  private DialogCallConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull Button button42,
      @NonNull Button button43, @NonNull CircleImageView circleImageView2,
      @NonNull RecyclerView recyclerView12, @NonNull TextView textView183,
      @NonNull TextView textView354, @NonNull View view27, @NonNull View view28) {
    this.rootView = rootView;
    this.button42 = button42;
    this.button43 = button43;
    this.circleImageView2 = circleImageView2;
    this.recyclerView12 = recyclerView12;
    this.textView183 = textView183;
    this.textView354 = textView354;
    this.view27 = view27;
    this.view28 = view28;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the call return the layout root itself, not parent; when attaching,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_call_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Any failed check breaks out to the error path. For example, if recyclerView12 is absent, id
    // still holds R.id.recyclerView12 and the three earlier views were found.
    missingId: {
      id = R.id.button42;
      Button button42 = rootView.findViewById(R.id.button42);
      if (button42 == null) {
        break missingId;
      }

      id = R.id.button43;
      Button button43 = rootView.findViewById(R.id.button43);
      if (button43 == null) {
        break missingId;
      }

      id = R.id.circleImageView2;
      CircleImageView circleImageView2 = rootView.findViewById(R.id.circleImageView2);
      if (circleImageView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView12;
      RecyclerView recyclerView12 = rootView.findViewById(R.id.recyclerView12);
      if (recyclerView12 == null) {
        break missingId;
      }

      id = R.id.textView183;
      TextView textView183 = rootView.findViewById(R.id.textView183);
      if (textView183 == null) {
        break missingId;
      }

      id = R.id.textView354;
      TextView textView354 = rootView.findViewById(R.id.textView354);
      if (textView354 == null) {
        break missingId;
      }

      id = R.id.view27;
      View view27 = rootView.findViewById(R.id.view27);
      if (view27 == null) {
        break missingId;
      }

      id = R.id.view28;
      View view28 = rootView.findViewById(R.id.view28);
      if (view28 == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the cast needs the root to be a
      // ConstraintLayout.
      return new DialogCallConfirmBinding((ConstraintLayout) rootView, button42, button43,
          circleImageView2, recyclerView12, textView183, textView354, view27, view28);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
