/*
 * Binds activity_receive_call's six views to typed fields. inflate builds the layout and passes
 * its root to bind, which finds each view by id and returns the binding only once all six are
 * present. The root must be a LinearLayout, since bind casts it. A missing view raises a
 * NullPointerException naming that view's resource.
 */
package com.jaltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaltavia.R;

/**
 * Holds the views of activity_receive_call, whose root is a LinearLayout.
 */
public final class ActivityReceiveCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAcceptCall;

  @NonNull
  public final ImageView imageEndCall;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textType;

  private ActivityReceiveCallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAcceptCall, @NonNull ImageView imageEndCall,
      @NonNull ImageView profileImage, @NonNull TextView text1, @NonNull TextView textName,
      @NonNull TextView textType) {
    this.rootView = rootView;
    this.imageAcceptCall = imageAcceptCall;
    this.imageEndCall = imageEndCall;
    this.profileImage = profileImage;
    this.text1 = text1;
    this.textName = textName;
    this.textType = textType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params but returns the inflated
    // root; with attach true the inflater would return parent, which bind could not use. Attaching
    // afterwards through addView needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_receive_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveCallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so on a break id still holds the id that was not
    // found. For example, if only the text_type view is absent, text_type is reported; the lookup
    // order decides which missing view is named first.
    missingId: {
      id = R.id.image_accept_call;
      ImageView imageAcceptCall = rootView.findViewById(id);
      if (imageAcceptCall == null) {
        break missingId;
      }

      id = R.id.image_end_call;
      ImageView imageEndCall = rootView.findViewById(id);
      if (imageEndCall == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = rootView.findViewById(id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_type;
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      return new ActivityReceiveCallBinding((LinearLayout) rootView, imageAcceptCall,
          imageEndCall, profileImage, text1, textName, textType);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
