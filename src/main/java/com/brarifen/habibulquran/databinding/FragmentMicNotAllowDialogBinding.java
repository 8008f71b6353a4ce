/*
 * Gives typed access to the views of the fragment_mic_not_allow_dialog layout: a
 * LottieAnimationView, a plain Button and two TextViews under a ConstraintLayout root. The inflate
 * overloads create the layout and pass its root to bind. bind finds each view by id in declaration
 * order and either returns a fully populated binding or throws a NullPointerException naming the
 * first id not found.
 */
package com.brarifen.habibulquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brarifen.habibulquran.R;

public final class FragmentMicNotAllowDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationViewCorrect;

  /**
   * Typed as the framework Button rather than MaterialButton. The binding needs only a view with
   * this id that is assignable to Button.
   */
  @NonNull
  public final Button btnSetPermission;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvDescCorrect;

  private FragmentMicNotAllowDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationViewCorrect, @NonNull Button btnSetPermission,
      @NonNull TextView tvCorrect, @NonNull TextView tvDescCorrect) {
    this.rootView = rootView;
    this.animationViewCorrect = animationViewCorrect;
    this.btnSetPermission = btnSetPermission;
    this.tvCorrect = tvCorrect;
    this.tvDescCorrect = tvDescCorrect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMicNotAllowDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMicNotAllowDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so the returned view is the layout root that bind expects. A requested attachment
    // then needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.fragment_mic_not_allow_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMicNotAllowDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // animationViewCorrect, tv_correct and tv_desc_correct are the same id constants used by
      // FragmentConnectionLostBinding. The search is limited to this rootView, so each binding
      // finds only its own layout's views.
      id = R.id.animationViewCorrect;
      LottieAnimationView animationViewCorrect = ViewBindings.findChildViewById(rootView, id);
      if (animationViewCorrect == null) {
        break missingId;
      }

      id = R.id.btn_set_permission;
      // If the view with this id cannot be assigned to Button, the inferred cast throws
      // ClassCastException rather than reaching the missing-id path.
      Button btnSetPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPermission == null) {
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

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMicNotAllowDialogBinding((ConstraintLayout) rootView,
          animationViewCorrect, btnSetPermission, tvCorrect, tvDescCorrect);
    }
    // The id still set from the failed check becomes a package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
