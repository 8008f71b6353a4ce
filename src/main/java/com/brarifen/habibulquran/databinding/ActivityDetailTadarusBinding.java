/*
 * Binds the activity_detail_tadarus layout's buttons, card, two Lottie animations and two text
 * views to typed fields under a ScrollView root. The inflate overloads create the view tree and
 * pass its root to bind. bind finds seven required children one by one and builds the binding only
 * when every lookup succeeds. Otherwise it throws a NullPointerException naming the first missing
 * view.
 */
package com.brarifen.habibulquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brarifen.habibulquran.R;

/**
 * Fields are final and assigned once in the private constructor, so bind is the only way to obtain
 * an instance.
 */
public final class ActivityDetailTadarusBinding implements ViewBinding {
   @NonNull
   private final ScrollView rootView;
   @NonNull
   public final ImageButton btnPlaySound;
   @NonNull
   public final ImageButton btnRecordRecite;
   @NonNull
   public final CardView cardView;
   @NonNull
   public final LottieAnimationView loadingForResult;
   @NonNull
   public final LottieAnimationView loadingRecord;
   @NonNull
   public final TextView tvAyatSurah;
   @NonNull
   public final TextView tvClickMic;

   private ActivityDetailTadarusBinding(@NonNull ScrollView rootView, @NonNull ImageButton btnPlaySound, @NonNull ImageButton btnRecordRecite, @NonNull CardView cardView, @NonNull LottieAnimationView loadingForResult, @NonNull LottieAnimationView loadingRecord, @NonNull TextView tvAyatSurah, @NonNull TextView tvClickMic) {
      this.rootView = rootView;
      this.btnPlaySound = btnPlaySound;
      this.btnRecordRecite = btnRecordRecite;
      this.cardView = cardView;
      this.loadingForResult = loadingForResult;
      this.loadingRecord = loadingRecord;
      this.tvAyatSurah = tvAyatSurah;
      this.tvClickMic = tvClickMic;
   }

   @Override
   @NonNull
   public ScrollView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityDetailTadarusBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityDetailTadarusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The root is inflated without attaching, so the returned view is the layout root, then
      // attached manually. A null parent with attachToParent true makes addView throw.
      View root = inflater.inflate(R.layout.activity_detail_tadarus, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ActivityDetailTadarusBinding bind(@NonNull View rootView) {
      // id is updated before each lookup so it always names the view being checked. For example,
      // if tv_ayat_surah is absent, the first five checks pass, id becomes R.id.tv_ayat_surah, and
      // control falls through to the throw with that ID.
      int id = R.id.btn_play_sound;
      ImageButton btnPlaySound = (ImageButton)ViewBindings.findChildViewById(rootView, id);
      if (btnPlaySound != null) {
         id = R.id.btn_record_recite;
         ImageButton btnRecordRecite = (ImageButton)ViewBindings.findChildViewById(rootView, id);
         if (btnRecordRecite != null) {
            id = R.id.cardView;
            CardView cardView = (CardView)ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
               id = R.id.loadingForResult;
               LottieAnimationView loadingForResult = (LottieAnimationView)ViewBindings.findChildViewById(rootView, id);
               if (loadingForResult != null) {
                  id = R.id.loadingRecord;
                  LottieAnimationView loadingRecord = (LottieAnimationView)ViewBindings.findChildViewById(rootView, id);
                  if (loadingRecord != null) {
                     id = R.id.tv_ayat_surah;
                     TextView tvAyatSurah = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (tvAyatSurah != null) {
                        id = R.id.tv_click_mic;
                        TextView tvClickMic = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvClickMic != null) {
                           // The root is cast to ScrollView. A layout whose top element is another
                           // type fails here with a ClassCastException.
                           return new ActivityDetailTadarusBinding((ScrollView)rootView, btnPlaySound, btnRecordRecite, cardView, loadingForResult, loadingRecord, tvAyatSurah, tvClickMic);
                        }
                     }
                  }
               }
            }
         }
      }

      // The full resource name from getResourceName makes the exception message point at the exact
      // view the layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
