/*
 * Binds the views of the activity_detail_makhraj layout to typed fields, so callers reach each
 * view without looking it up again. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up eight required children by ID in a fixed order and creates the binding
 * only if it finds all of them. If any one is absent, it throws a NullPointerException that names
 * the first missing view. Afterwards, getRoot returns the ScrollView at the top of the layout.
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
 * Every field is final and set once by the private constructor, so instances can only come from
 * bind.
 */
public final class ActivityDetailMakhrajBinding implements ViewBinding {
   /**
    * The root is private and reached only through getRoot, which the ViewBinding interface
    * requires.
    */
   @NonNull
   private final ScrollView rootView;
   @NonNull
   public final ImageButton btnPlayMakhraj;
   @NonNull
   public final ImageButton btnRecordMakhraj;
   @NonNull
   public final CardView cardView;
   @NonNull
   public final LottieAnimationView loadingForResult;
   @NonNull
   public final LottieAnimationView loadingRecord;
   @NonNull
   public final TextView tvClickMic;
   @NonNull
   public final TextView tvHijaiyahLetter;
   @NonNull
   public final TextView tvPronounce;

   private ActivityDetailMakhrajBinding(@NonNull ScrollView rootView, @NonNull ImageButton btnPlayMakhraj, @NonNull ImageButton btnRecordMakhraj, @NonNull CardView cardView, @NonNull LottieAnimationView loadingForResult, @NonNull LottieAnimationView loadingRecord, @NonNull TextView tvClickMic, @NonNull TextView tvHijaiyahLetter, @NonNull TextView tvPronounce) {
      this.rootView = rootView;
      this.btnPlayMakhraj = btnPlayMakhraj;
      this.btnRecordMakhraj = btnRecordMakhraj;
      this.cardView = cardView;
      this.loadingForResult = loadingForResult;
      this.loadingRecord = loadingRecord;
      this.tvClickMic = tvClickMic;
      this.tvHijaiyahLetter = tvHijaiyahLetter;
      this.tvPronounce = tvPronounce;
   }

   @Override
   @NonNull
   public ScrollView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ActivityDetailMakhrajBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root element's layout parameters are not resolved against
      // any container.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static ActivityDetailMakhrajBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is always inflated with attachToParent false, so the inflater returns the
      // layout's own root rather than the parent. Attaching is done by hand below. When
      // attachToParent is true, parent must be non-null, or addView throws.
      View root = inflater.inflate(R.layout.activity_detail_makhraj, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ActivityDetailMakhrajBinding bind(@NonNull View rootView) {
      // id is reassigned before every lookup, so it still holds the failing ID when a lookup
      // returns null. For example, if btn_play_makhraj is found but btn_record_makhraj is not, id
      // stays R.id.btn_record_makhraj, the nested checks fall through, and the exception names
      // that view.
      int id = R.id.btn_play_makhraj;
      ImageButton btnPlayMakhraj = (ImageButton)ViewBindings.findChildViewById(rootView, id);
      if (btnPlayMakhraj != null) {
         id = R.id.btn_record_makhraj;
         ImageButton btnRecordMakhraj = (ImageButton)ViewBindings.findChildViewById(rootView, id);
         if (btnRecordMakhraj != null) {
            id = R.id.cardView;
            CardView cardView = (CardView)ViewBindings.findChildViewById(rootView, id);
            if (cardView != null) {
               id = R.id.loadingForResult;
               LottieAnimationView loadingForResult = (LottieAnimationView)ViewBindings.findChildViewById(rootView, id);
               if (loadingForResult != null) {
                  id = R.id.loadingRecord;
                  LottieAnimationView loadingRecord = (LottieAnimationView)ViewBindings.findChildViewById(rootView, id);
                  if (loadingRecord != null) {
                     id = R.id.tv_click_mic;
                     TextView tvClickMic = (TextView)ViewBindings.findChildViewById(rootView, id);
                     if (tvClickMic != null) {
                        id = R.id.tv_hijaiyah_letter;
                        TextView tvHijaiyahLetter = (TextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvHijaiyahLetter != null) {
                           id = R.id.tv_pronounce;
                           TextView tvPronounce = (TextView)ViewBindings.findChildViewById(rootView, id);
                           if (tvPronounce != null) {
                              // The cast assumes the layout's top element is a ScrollView. Any
                              // other root type fails here with a ClassCastException.
                              return new ActivityDetailMakhrajBinding((ScrollView)rootView, btnPlayMakhraj, btnRecordMakhraj, cardView, loadingForResult, loadingRecord, tvClickMic, tvHijaiyahLetter, tvPronounce);
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // getResourceName returns the full package:type/entry form, so the message identifies
      // exactly which required view the layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
