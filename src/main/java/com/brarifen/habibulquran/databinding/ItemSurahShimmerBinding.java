/*
 * Gives typed access to the views of the item_surah_shimmer layout, whose root is a CardView. Both
 * inflate overloads build the layout and pass its root to bind. bind looks up the relative layout
 * and five text views by ID and hands them, with the cast root, to the private constructor. bind
 * can also wrap a view inflated elsewhere. The references are final, so one instance stays tied to
 * one inflated tree.
 */
package com.brarifen.habibulquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarifen.habibulquran.R;

public final class ItemSurahShimmerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvArtiSurah;

  @NonNull
  public final TextView tvAyat;

  @NonNull
  public final TextView tvSurah;

  @NonNull
  public final TextView tvSurahInArab;

  @NonNull
  public final TextView tvSurahNum;

  private ItemSurahShimmerBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull TextView tvArtiSurah,
      @NonNull TextView tvAyat, @NonNull TextView tvSurah, @NonNull TextView tvSurahInArab,
      @NonNull TextView tvSurahNum) {
    this.rootView = rootView;
    this.relativeLayout = relativeLayout;
    this.tvArtiSurah = tvArtiSurah;
    this.tvAyat = tvAyat;
    this.tvSurah = tvSurah;
    this.tvSurahInArab = tvSurahInArab;
    this.tvSurahNum = tvSurahNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurahShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurahShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root rather than the
    // parent, and the root is what bind needs. The parent only supplies layout params, and
    // attaching is done by hand afterwards. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_surah_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurahShimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the ID of the first
    // absent view. Lookups run in this fixed order and stop at the first miss.
    missingId: {
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_arti_surah;
      TextView tvArtiSurah = ViewBindings.findChildViewById(rootView, id);
      if (tvArtiSurah == null) {
        break missingId;
      }

      id = R.id.tv_ayat;
      TextView tvAyat = ViewBindings.findChildViewById(rootView, id);
      if (tvAyat == null) {
        break missingId;
      }

      id = R.id.tv_surah;
      TextView tvSurah = ViewBindings.findChildViewById(rootView, id);
      if (tvSurah == null) {
        break missingId;
      }

      id = R.id.tv_surah_in_arab;
      TextView tvSurahInArab = ViewBindings.findChildViewById(rootView, id);
      if (tvSurahInArab == null) {
        break missingId;
      }

      id = R.id.tv_surah_num;
      TextView tvSurahNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSurahNum == null) {
        break missingId;
      }

      return new ItemSurahShimmerBinding((CardView) rootView, relativeLayout, tvArtiSurah, tvAyat,
          tvSurah, tvSurahInArab, tvSurahNum);
    }
    // For example, a layout without tv_ayat reaches here with id set to R.id.tv_ayat, and the
    // message ends with its full resource name in package:id/tv_ayat form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
