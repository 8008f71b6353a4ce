/*
 * Gives typed access to the views of the activity_tadarus_menu layout, which has a
 * ConstraintLayout root holding a LottieAnimationView and a RecyclerView. Both inflate overloads
 * build the layout and pass it to bind. bind looks up each view by id and stops with an exception
 * at the first one it cannot find, so a binding that exists always has every field set.
 */
package com.brarifen.habibulquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brarifen.habibulquran.R;

public final class ActivityTadarusMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loadingTadarus;

  @NonNull
  public final RecyclerView rvTadarusMenu;

  private ActivityTadarusMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loadingTadarus, @NonNull RecyclerView rvTadarusMenu) {
    this.rootView = rootView;
    this.loadingTadarus = loadingTadarus;
    this.rvTadarusMenu = rvTadarusMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTadarusMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTadarusMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because inflating with attachToRoot true would return
    // the parent rather than the layout's own root, which bind needs. If attachToParent is true,
    // parent must not be null, or addView throws.
    View root = inflater.inflate(R.layout.activity_tadarus_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTadarusMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Views are looked up in field order, so if both are absent only loading_tadarus is reported.
    missingId: {
      id = R.id.loading_tadarus;
      LottieAnimationView loadingTadarus = ViewBindings.findChildViewById(rootView, id);
      if (loadingTadarus == null) {
        break missingId;
      }

      id = R.id.rv_tadarus_menu;
      RecyclerView rvTadarusMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvTadarusMenu == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ActivityTadarusMenuBinding((ConstraintLayout) rootView, loadingTadarus,
          rvTadarusMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
