/*
 * Gives typed access to the item_tadarus_home_card layout: a CardView root holding a
 * ConstraintLayout and two text views. bind resolves the three children by ID in a fixed order. It
 * either returns a binding built from them or throws with the first ID that was not found. The
 * inflate overloads only create the layout and then delegate to bind.
 */
package com.brarifen.habibulquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarifen.habibulquran.R;

public final class ItemTadarusHomeCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout layoutSurahHome;

  @NonNull
  public final TextView tvSurahName;

  @NonNull
  public final TextView tvTotalAyat;

  private ItemTadarusHomeCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout layoutSurahHome, @NonNull TextView tvSurahName,
      @NonNull TextView tvTotalAyat) {
    this.rootView = rootView;
    this.layoutSurahHome = layoutSurahHome;
    this.tvSurahName = tvSurahName;
    this.tvTotalAyat = tvTotalAyat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTadarusHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTadarusHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the root's layout params sized for that
    // parent, while still returning the root itself.
    View root = inflater.inflate(R.layout.item_tadarus_home_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTadarusHomeCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_surah_home;
      ConstraintLayout layoutSurahHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutSurahHome == null) {
        break missingId;
      }

      id = R.id.tv_surah_name;
      TextView tvSurahName = ViewBindings.findChildViewById(rootView, id);
      if (tvSurahName == null) {
        break missingId;
      }

      id = R.id.tv_total_ayat;
      TextView tvTotalAyat = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAyat == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind must be given the CardView itself. Passing any
      // other view fails either at the ID lookups or at this cast.
      return new ItemTadarusHomeCardBinding((CardView) rootView, layoutSurahHome, tvSurahName,
          tvTotalAyat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
