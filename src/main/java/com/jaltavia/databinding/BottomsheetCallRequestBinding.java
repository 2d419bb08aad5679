/*
 * Declares the typed view fields of the call request bottom sheet for the data binding runtime,
 * while the concrete subclass maps the inflated tree into them. The static inflate and bind
 * methods all delegate to ViewDataBinding, keyed by the bottomsheet_call_request layout id. The
 * shorter overloads fill in the default binding component from DataBindingUtil, and the deprecated
 * ones accept a component explicitly.
 */
package com.jaltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaltavia.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class BottomsheetCallRequestBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout44;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final CircleImageView imageProfile;

  @NonNull
  public final CircleImageView imageUser;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textProfileData;

  @NonNull
  public final TextView textProfileJob;

  @NonNull
  public final TextView textProfileName;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textUserData;

  @NonNull
  public final TextView textUserJob;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final View view;

  @NonNull
  public final View view22;

  /**
   * Called by the implementation with views it has already resolved; _localFieldCount tells the
   * base class how many observable fields to track.
   */
  protected BottomsheetCallRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout44, ImageView imageClose, CircleImageView imageProfile,
      CircleImageView imageUser, TextView sendBtn, TextView textDesc, TextView textProfileData,
      TextView textProfileJob, TextView textProfileName, TextView textTitle,
      TextView textUserData, TextView textUserJob, TextView textUserName, View view,
      View view22) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout44 = constraintLayout44;
    this.imageClose = imageClose;
    this.imageProfile = imageProfile;
    this.imageUser = imageUser;
    this.sendBtn = sendBtn;
    this.textDesc = textDesc;
    this.textProfileData = textProfileData;
    this.textProfileJob = textProfileJob;
    this.textProfileName = textProfileName;
    this.textTitle = textTitle;
    this.textUserData = textUserData;
    this.textUserJob = textUserJob;
    this.textUserName = textUserName;
    this.view = view;
    this.view22 = view22;
  }

  @NonNull
  public static BottomsheetCallRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view binding classes, attachToRoot is passed straight through, so the runtime
    // itself adds the inflated tree to root when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetCallRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the runtime creates for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<BottomsheetCallRequestBinding>inflateInternal(inflater, R.layout.bottomsheet_call_request, root, attachToRoot, component);
  }

  @NonNull
  public static BottomsheetCallRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomsheetCallRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the tree comes back standalone for the caller to
    // place.
    return ViewDataBinding.<BottomsheetCallRequestBinding>inflateInternal(inflater, R.layout.bottomsheet_call_request, null, false, component);
  }

  public static BottomsheetCallRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomsheetCallRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the runtime, which creates the binding registered for this layout id; the cast
    // relies on that binding being of this class.
    return (BottomsheetCallRequestBinding)bind(component, view, R.layout.bottomsheet_call_request);
  }
}
