/*
 * Looks up the six child views of the activity_register layout and keeps them, with the ScrollView
 * root, in final fields that callers read directly. Both inflate overloads build the view tree
 * from the layout and hand its root to bind. bind finds each child by id in a fixed order and
 * throws on the first one it cannot find. Only bind calls the private constructor, so no instance
 * exists with a view left unset.
 */
package com.brarifen.habibulquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarifen.habibulquran.R;
import com.brarifen.habibulquran.utils.customview.EmailCustomView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the views of activity_register. Every field is non-null once bind returns.
 */
public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final EmailCustomView customEmail;

  @NonNull
  public final TextInputEditText customPassword;

  @NonNull
  public final TextInputEditText etUsername;

  @NonNull
  public final ProgressBar progressBarReg;

  @NonNull
  public final TextView tvToLogin;

  private ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnRegister,
      @NonNull EmailCustomView customEmail, @NonNull TextInputEditText customPassword,
      @NonNull TextInputEditText etUsername, @NonNull ProgressBar progressBarReg,
      @NonNull TextView tvToLogin) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.customEmail = customEmail;
    this.customPassword = customPassword;
    this.etUsername = etUsername;
    this.progressBarReg = progressBarReg;
    this.tvToLogin = tvToLogin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind cast the layout root to, which is the same object the
    // inflate overloads produced.
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and the view
    // is left detached so the caller can set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own root rather than
    // the parent; when attaching is asked for, addView does it, and bind still receives the layout
    // root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so when the block is left, id holds the one not
      // found; if btn_register is absent, the message names it even when later views are missing
      // too.
      id = R.id.btn_register;
      // findChildViewById searches below rootView for a view with this id, and a null result is
      // what marks the view as absent.
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.custom_email;
      EmailCustomView customEmail = ViewBindings.findChildViewById(rootView, id);
      if (customEmail == null) {
        break missingId;
      }

      id = R.id.custom_password;
      TextInputEditText customPassword = ViewBindings.findChildViewById(rootView, id);
      if (customPassword == null) {
        break missingId;
      }

      id = R.id.et_username;
      TextInputEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.progressBarReg;
      ProgressBar progressBarReg = ViewBindings.findChildViewById(rootView, id);
      if (progressBarReg == null) {
        break missingId;
      }

      id = R.id.tv_to_login;
      TextView tvToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvToLogin == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ScrollView.
      return new ActivityRegisterBinding((ScrollView) rootView, btnRegister, customEmail,
          customPassword, etUsername, progressBarReg, tvToLogin);
    }
    // Reached only through one of the breaks; getResourceName turns the int id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception stops a caller that does not catch it at setup, rather than handing
    // it a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
