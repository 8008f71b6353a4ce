/*
 * Binds the activity_detail_surah layout's ConstraintLayout root, a Lottie loading animation and a
 * RecyclerView to typed fields. inflate builds the view tree and hands the root to bind. bind
 * requires both children and throws a NullPointerException naming the first one it cannot find.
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

public final class ActivityDetailSurahBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;
   @NonNull
   public final LottieAnimationView loading2;
   @NonNull
   public final RecyclerView rvAyat;

   private ActivityDetailSurahBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView loading2, @NonNull RecyclerView rvAyat) {
      this.rootView = rootView;
      this.loading2 = loading2;
      this.rvAyat = rvAyat;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityDetailSurahBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityDetailSurahBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is inflated detached and its root is added by hand only when asked. parent must
      // be non-null if attachToParent is true.
      View root = inflater.inflate(R.layout.activity_detail_surah, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ActivityDetailSurahBinding bind(@NonNull View rootView) {
      // loading2 is checked before rv_ayat, so if both are missing, the error names loading2.
      int id = R.id.loading2;
      LottieAnimationView loading2 = (LottieAnimationView)ViewBindings.findChildViewById(rootView, id);
      if (loading2 != null) {
         id = R.id.rv_ayat;
         RecyclerView rvAyat = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
         if (rvAyat != null) {
            // The cast fails with a ClassCastException if the layout's root is not a
            // ConstraintLayout.
            return new ActivityDetailSurahBinding((ConstraintLayout)rootView, loading2, rvAyat);
         }
      }

      // id holds whichever lookup returned null, and getResourceName turns it into the full
      // resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
