/*
 * Gives typed access to the twenty views of the fragment_home layout, whose root is a ScrollView
 * rather than a ConstraintLayout. The layout includes buttons, image views, two RecyclerViews, two
 * ShimmerFrameLayouts, a CardView, several TextViews, a TextClock and a ConstraintLayout found by
 * id. Either inflate overload inflates the layout and passes its root to bind. bind resolves every
 * view in the order the fields are declared and throws a NullPointerException naming the first id
 * it cannot find. Because the constructor is private and reached only from bind, each public field
 * on a returned binding is non-null.
 */
package com.brarifen.habibulquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarifen.habibulquran.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnShowMakhraj;

  @NonNull
  public final MaterialButton btnShowTadarus;

  @NonNull
  public final CardView cvFeature;

  @NonNull
  public final ImageView ivMakhraj;

  @NonNull
  public final ImageView ivTadarus;

  @NonNull
  public final ImageView ivTilawah;

  /**
   * A ConstraintLayout found by id inside the tree, separate from the ScrollView root. The root
   * cast in bind does not involve this view.
   */
  @NonNull
  public final ConstraintLayout layoutHome;

  @NonNull
  public final RecyclerView rvMakhraj;

  @NonNull
  public final RecyclerView rvTadarus;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerTadarus;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvCountdownPray;

  @NonNull
  public final TextView tvPray;

  /**
   * Declared as TextClock rather than TextView. A plain TextView with this id in the layout would
   * fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextClock tvPrayTime;

  @NonNull
  public final TextView tvWelcomeUser;

  /**
   * Parameters follow field declaration order, and the call in bind passes them in that same
   * order. Inserting or reordering a view means updating both, or same-typed views such as the
   * TextViews could be swapped silently.
   */
  private FragmentHomeBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnShowMakhraj, @NonNull MaterialButton btnShowTadarus,
      @NonNull CardView cvFeature, @NonNull ImageView ivMakhraj, @NonNull ImageView ivTadarus,
      @NonNull ImageView ivTilawah, @NonNull ConstraintLayout layoutHome,
      @NonNull RecyclerView rvMakhraj, @NonNull RecyclerView rvTadarus,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ShimmerFrameLayout shimmerTadarus,
      @NonNull TextView textHome, @NonNull TextView textView, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView tvCountdownPray,
      @NonNull TextView tvPray, @NonNull TextClock tvPrayTime, @NonNull TextView tvWelcomeUser) {
    this.rootView = rootView;
    this.btnShowMakhraj = btnShowMakhraj;
    this.btnShowTadarus = btnShowTadarus;
    this.cvFeature = cvFeature;
    this.ivMakhraj = ivMakhraj;
    this.ivTadarus = ivTadarus;
    this.ivTilawah = ivTilawah;
    this.layoutHome = layoutHome;
    this.rvMakhraj = rvMakhraj;
    this.rvTadarus = rvTadarus;
    this.shimmer = shimmer;
    this.shimmerTadarus = shimmerTadarus;
    this.textHome = textHome;
    this.textView = textView;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.tvCountdownPray = tvCountdownPray;
    this.tvPray = tvPray;
    this.tvPrayTime = tvPrayTime;
    this.tvWelcomeUser = tvWelcomeUser;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment. The root then gets no container layout params and
    // the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ScrollView root itself; with true it would
    // return the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // Each lookup overwrites id before it runs, so a break leaves id naming the view that failed.
    // For example, if only shimmer_tadarus is missing, the eleven earlier checks pass, the twelfth
    // breaks, and the message names shimmer_tadarus.
    missingId: {
      id = R.id.btn_show_makhraj;
      MaterialButton btnShowMakhraj = ViewBindings.findChildViewById(rootView, id);
      if (btnShowMakhraj == null) {
        break missingId;
      }

      id = R.id.btn_show_tadarus;
      MaterialButton btnShowTadarus = ViewBindings.findChildViewById(rootView, id);
      if (btnShowTadarus == null) {
        break missingId;
      }

      id = R.id.cv_feature;
      // The lookup infers the target type from the variable. A view with this id that is not a
      // CardView causes ClassCastException here instead of the missing-view exception.
      CardView cvFeature = ViewBindings.findChildViewById(rootView, id);
      if (cvFeature == null) {
        break missingId;
      }

      id = R.id.iv_makhraj;
      ImageView ivMakhraj = ViewBindings.findChildViewById(rootView, id);
      if (ivMakhraj == null) {
        break missingId;
      }

      id = R.id.iv_tadarus;
      ImageView ivTadarus = ViewBindings.findChildViewById(rootView, id);
      if (ivTadarus == null) {
        break missingId;
      }

      id = R.id.iv_tilawah;
      ImageView ivTilawah = ViewBindings.findChildViewById(rootView, id);
      if (ivTilawah == null) {
        break missingId;
      }

      id = R.id.layout_home;
      ConstraintLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.rv_makhraj;
      RecyclerView rvMakhraj = ViewBindings.findChildViewById(rootView, id);
      if (rvMakhraj == null) {
        break missingId;
      }

      id = R.id.rv_tadarus;
      RecyclerView rvTadarus = ViewBindings.findChildViewById(rootView, id);
      if (rvTadarus == null) {
        break missingId;
      }

      id = R.id.shimmer;
      // Both shimmer views use the same ShimmerFrameLayout type and differ only by id, so swapping
      // their ids in the layout would still bind without error.
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.shimmer_tadarus;
      ShimmerFrameLayout shimmerTadarus = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTadarus == null) {
        break missingId;
      }

      id = R.id.text_home;
      TextView textHome = ViewBindings.findChildViewById(rootView, id);
      if (textHome == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_countdown_pray;
      TextView tvCountdownPray = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownPray == null) {
        break missingId;
      }

      id = R.id.tv_pray;
      TextView tvPray = ViewBindings.findChildViewById(rootView, id);
      if (tvPray == null) {
        break missingId;
      }

      id = R.id.tv_pray_time;
      // The last lookups continue the same pattern. A later missing view is reported only if every
      // earlier one was found.
      TextClock tvPrayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPrayTime == null) {
        break missingId;
      }

      id = R.id.tv_welcome_user;
      TextView tvWelcomeUser = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeUser == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed. The cast throws ClassCastException if the root
      // passed to bind is not a ScrollView.
      return new FragmentHomeBinding((ScrollView) rootView, btnShowMakhraj, btnShowTadarus,
          cvFeature, ivMakhraj, ivTadarus, ivTilawah, layoutHome, rvMakhraj, rvTadarus, shimmer,
          shimmerTadarus, textHome, textView, textView4, textView5, textView6, tvCountdownPray,
          tvPray, tvPrayTime, tvWelcomeUser);
    }
    // getResourceName expands the numeric id into its package:type/entry form, so the exception
    // text names the layout id instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
