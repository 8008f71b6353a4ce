/*
 * Gives typed access to the two text views of the item_tadarus_home_shimmer layout under a
 * CardView root. inflate builds the layout and delegates to bind. bind must find both IDs before
 * constructing the binding, and otherwise throws NullPointerException naming the missing one.
 */
package com.brarifen.habibulquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarifen.habibulquran.R;

public final class ItemTadarusHomeShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvSurahName;

  @NonNull
  public final TextView tvTotalAyat;

  private ItemTadarusHomeShimmerBinding(@NonNull CardView rootView, @NonNull TextView tvSurahName,
      @NonNull TextView tvTotalAyat) {
    this.rootView = rootView;
    this.tvSurahName = tvSurahName;
    this.tvTotalAyat = tvTotalAyat;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTadarusHomeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTadarusHomeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tadarus_home_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTadarusHomeShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tv_surah_name is checked before tv_total_ayat, so when both are absent the message names
    // tv_surah_name.
    missingId: {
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

      // The IDs match those in ItemTadarusHomeCardBinding, but the two are separate types over
      // separate layouts. A shimmer binding cannot stand in where the card binding is expected.
      return new ItemTadarusHomeShimmerBinding((CardView) rootView, tvSurahName, tvTotalAyat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
