/*
 * Gives typed access to the views of the item_tadarus_ayat_card layout, whose root is a
 * ConstraintLayout. inflate creates the layout and defers to bind. bind requires four child views,
 * one of them a circular progress indicator from an external library. It builds the immutable
 * binding only when all four are found, and otherwise throws naming the first missing ID.
 */
package com.brarifen.habibulquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.brarifen.habibulquran.R;

public final class ItemTadarusAyatCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by its own ID among the root's children, so it is a different
   * view from rootView even though both share a type.
   */
  @NonNull
  public final ConstraintLayout bgAyat;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final CircularProgressIndicator pbLevelProgress;

  @NonNull
  public final TextView tvAyat;

  private ItemTadarusAyatCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgAyat, @NonNull LinearLayout linearLayout4,
      @NonNull CircularProgressIndicator pbLevelProgress, @NonNull TextView tvAyat) {
    this.rootView = rootView;
    this.bgAyat = bgAyat;
    this.linearLayout4 = linearLayout4;
    this.pbLevelProgress = pbLevelProgress;
    this.tvAyat = tvAyat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTadarusAyatCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params. The
    // three-argument form with a parent and false keeps them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTadarusAyatCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tadarus_ayat_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTadarusAyatCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bg_ayat;
      ConstraintLayout bgAyat = ViewBindings.findChildViewById(rootView, id);
      if (bgAyat == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.pb_level_progress;
      // The view with this ID must really be a CircularProgressIndicator. The assignment relies on
      // a generic return, so a different widget type fails here with ClassCastException rather
      // than at the null check.
      CircularProgressIndicator pbLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbLevelProgress == null) {
        break missingId;
      }

      id = R.id.tv_ayat;
      TextView tvAyat = ViewBindings.findChildViewById(rootView, id);
      if (tvAyat == null) {
        break missingId;
      }

      return new ItemTadarusAyatCardBinding((ConstraintLayout) rootView, bgAyat, linearLayout4,
          pbLevelProgress, tvAyat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
