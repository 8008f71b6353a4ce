/*
 * Gives typed access to the views of the activity_verification layout under a ConstraintLayout
 * root. Besides a button, a progress bar, a text view and a TextInputLayout, it holds an
 * EmailCustomView from the app's utils package. Each inflate overload inflates the layout and
 * calls bind. bind checks all five views in declaration order and throws a NullPointerException
 * that names the first one missing. The constructor is private, so bind is the only way to get an
 * instance, and every public field is therefore non-null.
 */
package com.brarifen.habibulquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarifen.habibulquran.R;
import com.brarifen.habibulquran.utils.customview.EmailCustomView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnVerif;

  @NonNull
  public final EmailCustomView customEmailReset;

  @NonNull
  public final ProgressBar progressBarVerif;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextInputLayout tiEmailReset;

  private ActivityVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnVerif, @NonNull EmailCustomView customEmailReset,
      @NonNull ProgressBar progressBarVerif, @NonNull TextView textView7,
      @NonNull TextInputLayout tiEmailReset) {
    this.rootView = rootView;
    this.btnVerif = btnVerif;
    this.customEmailReset = customEmailReset;
    this.progressBarVerif = progressBarVerif;
    this.textView7 = textView7;
    this.tiEmailReset = tiEmailReset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. The root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the inflated root, not the parent, comes back and can be
    // bound. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // A break out of this labelled block skips the constructor call and falls through to the
    // exception, with id still set to the view that failed.
    missingId: {
      id = R.id.btn_verif;
      MaterialButton btnVerif = ViewBindings.findChildViewById(rootView, id);
      if (btnVerif == null) {
        break missingId;
      }

      id = R.id.custom_email_reset;
      // EmailCustomView is resolved the same way as the framework widgets. If a view with this id
      // exists but has another class, the assignment throws ClassCastException.
      EmailCustomView customEmailReset = ViewBindings.findChildViewById(rootView, id);
      if (customEmailReset == null) {
        break missingId;
      }

      id = R.id.progressBarVerif;
      ProgressBar progressBarVerif = ViewBindings.findChildViewById(rootView, id);
      if (progressBarVerif == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.ti_email_reset;
      TextInputLayout tiEmailReset = ViewBindings.findChildViewById(rootView, id);
      if (tiEmailReset == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityVerificationBinding((ConstraintLayout) rootView, btnVerif, customEmailReset,
          progressBarVerif, textView7, tiEmailReset);
    }
    // Turns the numeric id into its full package:type/entry resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
