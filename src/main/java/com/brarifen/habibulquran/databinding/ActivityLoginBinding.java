/*
 * Looks up the seven views of activity_login under a ScrollView root and stores them in final
 * fields: two buttons, the email view, the password field, a progress bar and two text links.
 * inflate always goes through bind. bind checks each id in turn, then either returns a binding or
 * throws NullPointerException naming the first id it did not find.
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
 * Holds the views of activity_login, including the app's own EmailCustomView. Every field is
 * non-null once bind returns.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot as the view to place on screen.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnSignIn;

  @NonNull
  public final EmailCustomView customEmail;

  @NonNull
  public final TextInputEditText customPassword;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvForgot;

  @NonNull
  public final TextView tvRegister;

  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnLogin,
      @NonNull MaterialButton btnSignIn, @NonNull EmailCustomView customEmail,
      @NonNull TextInputEditText customPassword, @NonNull ProgressBar progressBar,
      @NonNull TextView tvForgot, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnSignIn = btnSignIn;
    this.customEmail = customEmail;
    this.customPassword = customPassword;
    this.progressBar = progressBar;
    this.tvForgot = tvForgot;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root is inflated on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here so that inflate returns the inflated root, not
    // parent; the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent with a null parent throws here, so callers must pass a parent whenever
    // they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Lookups follow field order. Changing the order changes which id the exception names when
      // several views are missing.
      id = R.id.btn_login;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_sign_in;
      MaterialButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.custom_email;
      EmailCustomView customEmail = ViewBindings.findChildViewById(rootView, id);
      if (customEmail == null) {
        break missingId;
      }

      id = R.id.custom_password;
      // The result is assigned to a TextInputEditText, so the layout's view with this id must be
      // one or a subclass, or the assignment throws ClassCastException.
      TextInputEditText customPassword = ViewBindings.findChildViewById(rootView, id);
      if (customPassword == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_forgot;
      TextView tvForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvForgot == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ScrollView.
      return new ActivityLoginBinding((ScrollView) rootView, btnLogin, btnSignIn, customEmail,
          customPassword, progressBar, tvForgot, tvRegister);
    }
    // Reached only through break, with id still holding the view that was not found; the exception
    // names it as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
