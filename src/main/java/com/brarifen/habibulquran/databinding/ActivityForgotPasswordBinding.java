/*
 * Finds the three views of the activity_forgot_password layout and keeps them in final fields, so
 * an activity reaches them without findViewById. Either inflate overload inflates the layout and
 * passes its root to bind. bind looks up each id under that root, then either builds the binding
 * or throws with the first missing id.
 */
package com.brarifen.habibulquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarifen.habibulquran.R;
import com.brarifen.habibulquran.utils.customview.EmailCustomView;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of activity_forgot_password. Every field is non-null once bind returns.
 */
public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final EmailCustomView customEmailReset;

  @NonNull
  public final ProgressBar progressBarReset;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSend, @NonNull EmailCustomView customEmailReset,
      @NonNull ProgressBar progressBarReset) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.customEmailReset = customEmailReset;
    this.progressBarReset = progressBarReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the call returns the layout's own root rather than the
    // parent; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Ids are checked in this order, and only the first one that is missing is reported.
      id = R.id.btn_send;
      MaterialButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.custom_email_reset;
      EmailCustomView customEmailReset = ViewBindings.findChildViewById(rootView, id);
      if (customEmailReset == null) {
        break missingId;
      }

      id = R.id.progressBarReset;
      ProgressBar progressBarReset = ViewBindings.findChildViewById(rootView, id);
      if (progressBarReset == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, btnSend, customEmailReset,
          progressBarReset);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
