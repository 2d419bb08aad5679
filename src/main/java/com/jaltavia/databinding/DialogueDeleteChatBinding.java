/*
 * Binds dialogue_delete_chat to typed fields: the root ConstraintLayout plus four TextViews found
 * by id. inflate creates the layout and delegates to bind, which looks the views up in a fixed
 * order. bind either returns a full binding or throws a NullPointerException naming the first
 * absent view.
 */
package com.jaltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jaltavia.R;

/**
 * Typed references to the views of dialogue_delete_chat, built only when every one is found.
 */
public final class DialogueDeleteChatBinding implements ViewBinding {
  /**
   * The root must be a ConstraintLayout: bind casts the view it is given, so a root of another
   * type fails with ClassCastException after all four lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDeleteEvry;

  @NonNull
  public final TextView btnDeleteForMe;

  @NonNull
  public final TextView textView354;

  private DialogueDeleteChatBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnDeleteEvry, @NonNull TextView btnDeleteForMe,
      @NonNull TextView textView354) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDeleteEvry = btnDeleteEvry;
    this.btnDeleteForMe = btnDeleteForMe;
    this.textView354 = textView354;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueDeleteChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueDeleteChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the new root, not parent; addView then attaches it when
    // asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.dialogue_delete_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueDeleteChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnCancel is looked up first, so when several views are missing the message names
      // btnCancel's id before any other.
      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDeleteEvry;
      TextView btnDeleteEvry = rootView.findViewById(id);
      if (btnDeleteEvry == null) {
        break missingId;
      }

      id = R.id.btnDeleteForMe;
      TextView btnDeleteForMe = rootView.findViewById(id);
      if (btnDeleteForMe == null) {
        break missingId;
      }

      id = R.id.textView354;
      TextView textView354 = rootView.findViewById(id);
      if (textView354 == null) {
        break missingId;
      }

      return new DialogueDeleteChatBinding((ConstraintLayout) rootView, btnCancel, btnDeleteEvry,
          btnDeleteForMe, textView354);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
