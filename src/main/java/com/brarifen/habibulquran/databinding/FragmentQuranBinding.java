/*
 * Binds the fragment_quran layout: inflate builds it, and bind looks up three required children by
 * id, in the order loading, rv_surah, shimer2. Either all three are found and wrapped together
 * with the root cast to ConstraintLayout, or a NullPointerException names the first missing id.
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
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentQuranBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loading;

  /**
   * RecyclerView bound from R.id.rv_surah. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView rvSurah;

  @NonNull
  public final ShimmerFrameLayout shimer2;

  private FragmentQuranBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loading, @NonNull RecyclerView rvSurah,
      @NonNull ShimmerFrameLayout shimer2) {
    this.rootView = rootView;
    this.loading = loading;
    this.rvSurah = rvSurah;
    this.shimer2 = shimer2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the profile binding, parent only supplies layout params here. Attachment happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_quran, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuranBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // If loading is missing, the break happens at once, and rv_surah and shimer2 are never looked
    // up.
    missingId: {
      id = R.id.loading;
      LottieAnimationView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rv_surah;
      RecyclerView rvSurah = ViewBindings.findChildViewById(rootView, id);
      if (rvSurah == null) {
        break missingId;
      }

      id = R.id.shimer2;
      ShimmerFrameLayout shimer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimer2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Because it comes after all
      // three lookups, a wrong root type shows up as ClassCastException only when no view is
      // missing.
      return new FragmentQuranBinding((ConstraintLayout) rootView, loading, rvSurah, shimer2);
    }
    // id holds the failed lookup's value, for example R.id.rv_surah when loading was found but
    // rv_surah was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
