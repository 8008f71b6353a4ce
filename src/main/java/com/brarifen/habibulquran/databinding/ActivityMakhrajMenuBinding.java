/*
 * Binds activity_makhraj_menu: a FrameLayout root holding a Lottie loading animation and the
 * menu's RecyclerView. bind finds both by id under the root and builds the binding, or throws
 * NullPointerException with the resource name of the first one not found. The inflate overloads
 * only inflate the layout and call bind.
 */
package com.brarifen.habibulquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brarifen.habibulquran.R;

/**
 * Holds the views of activity_makhraj_menu. Every field is non-null once bind returns.
 */
public final class ActivityMakhrajMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView loadingMakhraj;

  @NonNull
  public final RecyclerView rvMakhrajMenu;

  private ActivityMakhrajMenuBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView loadingMakhraj, @NonNull RecyclerView rvMakhrajMenu) {
    this.rootView = rootView;
    this.loadingMakhraj = loadingMakhraj;
    this.rvMakhrajMenu = rvMakhrajMenu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMakhrajMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMakhrajMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the FrameLayout root that bind
    // expects, while a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_makhraj_menu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMakhrajMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The animation is checked first, so its id is the one reported when both views are missing.
      id = R.id.loading_makhraj;
      LottieAnimationView loadingMakhraj = ViewBindings.findChildViewById(rootView, id);
      if (loadingMakhraj == null) {
        break missingId;
      }

      id = R.id.rv_makhraj_menu;
      RecyclerView rvMakhrajMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMakhrajMenu == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout.
      return new ActivityMakhrajMenuBinding((FrameLayout) rootView, loadingMakhraj, rvMakhrajMenu);
    }
    // Maps the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
