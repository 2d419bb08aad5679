/*
 * Declares typed handles for the views of the chat-detail layout and the static entry points that
 * create them through the AndroidX data binding runtime. Every inflate and bind call ends in a
 * ViewDataBinding helper. That helper inflates or wraps the activity_chat_detail layout and
 * returns a concrete binding, whose constructor passes each located view to the protected
 * constructor here. Each view is then kept in a public final field that is set once and never
 * reassigned. Callers therefore reach the message box, the send and record controls, the
 * request-status card and both lists directly rather than looking them up by id.
 */
package com.jaltavia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.jaltavia.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract, so instances come from the static factories below; ActivityChatDetailBindingImpl is
 * the subclass here that locates the views and fills these fields.
 */
public abstract class ActivityChatDetailBinding extends ViewDataBinding {
  @NonNull
  public final CardView acceptRequestStatus;

  @NonNull
  public final ImageView btnIcon;

  @NonNull
  public final ConstraintLayout btnLay;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final ConstraintLayout callRequestStatusLay;

  @NonNull
  public final CardView cardView13;

  @NonNull
  public final ImageView closeRequestStatus;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editChat;

  @NonNull
  public final ImageView imageAttach;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCamera;

  @NonNull
  public final ImageView imageMenu;

  @NonNull
  public final CircleImageView imageView;

  @NonNull
  public final ImageView imageView195;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recButtons;

  @NonNull
  public final RecyclerView recChats;

  @NonNull
  public final RecordButton recordButton;

  @NonNull
  public final RecordView recordView;

  @NonNull
  public final ImageView sendBtn;

  @NonNull
  public final TextView textRequestStatus;

  @NonNull
  public final TextView textTitle;

  /**
   * Called by a subclass once it has found every view. _localFieldCount is the number of
   * observable fields that subclass watches and goes to ViewDataBinding unchanged; the remaining
   * arguments are stored as given.
   */
  protected ActivityChatDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView acceptRequestStatus, ImageView btnIcon, ConstraintLayout btnLay,
      TextView btnText, ConstraintLayout callRequestStatusLay, CardView cardView13,
      ImageView closeRequestStatus, ConstraintLayout constraintLayout, EditText editChat,
      ImageView imageAttach, ImageView imageBack, ImageView imageCamera, ImageView imageMenu,
      CircleImageView imageView, ImageView imageView195, ProgressBar progressBar,
      RecyclerView recButtons, RecyclerView recChats, RecordButton recordButton,
      RecordView recordView, ImageView sendBtn, TextView textRequestStatus, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptRequestStatus = acceptRequestStatus;
    this.btnIcon = btnIcon;
    this.btnLay = btnLay;
    this.btnText = btnText;
    this.callRequestStatusLay = callRequestStatusLay;
    this.cardView13 = cardView13;
    this.closeRequestStatus = closeRequestStatus;
    this.constraintLayout = constraintLayout;
    this.editChat = editChat;
    this.imageAttach = imageAttach;
    this.imageBack = imageBack;
    this.imageCamera = imageCamera;
    this.imageMenu = imageMenu;
    this.imageView = imageView;
    this.imageView195 = imageView195;
    this.progressBar = progressBar;
    this.recButtons = recButtons;
    this.recChats = recChats;
    this.recordButton = recordButton;
    this.recordView = recordView;
    this.sendBtn = sendBtn;
    this.textRequestStatus = textRequestStatus;
    this.textTitle = textTitle;
  }

  /**
   * Uses the default component held by DataBindingUtil. When attachToRoot is true, the inflated
   * layout is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the layout's resource id to the runtime, which both inflates and binds; component may
    // be null.
    return ViewDataBinding.<ActivityChatDetailBinding>inflateInternal(inflater, R.layout.activity_chat_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the returned root has no parent and no container-derived
    // layout parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityChatDetailBinding>inflateInternal(inflater, R.layout.activity_chat_detail, null, false, component);
  }

  @NonNull
  public static ActivityChatDetailBinding bind(@NonNull View view) {
    // Wraps views that are already inflated instead of creating new ones, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime helper returns the base ViewDataBinding type, hence the cast to this binding.
    return (ActivityChatDetailBinding)bind(component, view, R.layout.activity_chat_detail);
  }
}
