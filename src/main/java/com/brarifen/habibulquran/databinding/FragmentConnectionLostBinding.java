/*
 * Gives typed access to the views of the fragment_connection_lost layout: a LottieAnimationView, a
 * MaterialButton and two TextViews under a ConstraintLayout root. The inflate overloads build the
 * view tree and pass its root to bind. bind finds each child by id in a fixed order and returns a
 * binding only when all four exist; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.brarifen.habibulquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brarifen.habibulquran.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentConnectionLostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewCorrect;

  @NonNull
  public final MaterialButton btnRetryConnection;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvDescCorrect;

  private FragmentConnectionLostBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationViewCorrect, @NonNull MaterialButton btnRetryConnection,
      @NonNull TextView tvCorrect, @NonNull TextView tvDescCorrect) {
    this.rootView = rootView;
    this.animationViewCorrect = animationViewCorrect;
    this.btnRetryConnection = btnRetryConnection;
    this.tvCorrect = tvCorrect;
    this.tvDescCorrect = tvDescCorrect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, so adding it to a window or parent shows exactly
    // the views these fields point to.
    return rootView;
  }

  @NonNull
  public static FragmentConnectionLostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root keeps the layout params from its own attributes and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectionLostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of the parent. Manual attachment
    // follows and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_connection_lost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectionLostBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Checks run from animationViewCorrect to tv_desc_correct. If, say, btn_retry_connection and
    // tv_correct are both absent, only btn_retry_connection appears in the message.
    missingId: {
      id = R.id.animationViewCorrect;
      // This id constant is also used by FragmentMicNotAllowDialogBinding. Each bind searches only
      // under its own rootView, so the shared name does not mix up the two layouts.
      LottieAnimationView animationViewCorrect = ViewBindings.findChildViewById(rootView, id);
      if (animationViewCorrect == null) {
        break missingId;
      }

      id = R.id.btn_retry_connection;
      MaterialButton btnRetryConnection = ViewBindings.findChildViewById(rootView, id);
      if (btnRetryConnection == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_desc_correct;
      TextView tvDescCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvDescCorrect == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind was given a root of another
      // type.
      return new FragmentConnectionLostBinding((ConstraintLayout) rootView, animationViewCorrect,
          btnRetryConnection, tvCorrect, tvDescCorrect);
    }
    // Converts the id left from the failed check into its package:type/entry name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
