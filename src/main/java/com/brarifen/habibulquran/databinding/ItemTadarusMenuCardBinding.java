/*
 * Gives typed access to the item_tadarus_menu_card layout: a CardView root with a
 * ConstraintLayout, a progress bar and two text views. bind takes the root itself as the card,
 * then finds the four children by ID in order. All four must exist, or bind throws
 * NullPointerException with the first missing ID's name. inflate creates the layout, optionally
 * attaches it, and delegates to bind.
 */
package com.brarifen.habibulquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarifen.habibulquran.R;

public final class ItemTadarusMenuCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Always the same object as rootView, because bind takes it from the root cast rather than from
   * an ID lookup. Changes made through either reference affect one view.
   */
  @NonNull
  public final CardView cardItem;

  @NonNull
  public final ConstraintLayout layoutItem;

  /**
   * A platform ProgressBar, unlike the circular indicator used in the ayat card.
   */
  @NonNull
  public final ProgressBar pbAyatProgress;

  @NonNull
  public final TextView tvAyatFinished;

  @NonNull
  public final TextView tvSurahTadarus;

  private ItemTadarusMenuCardBinding(@NonNull CardView rootView, @NonNull CardView cardItem,
      @NonNull ConstraintLayout layoutItem, @NonNull ProgressBar pbAyatProgress,
      @NonNull TextView tvAyatFinished, @NonNull TextView tvSurahTadarus) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.layoutItem = layoutItem;
    this.pbAyatProgress = pbAyatProgress;
    this.tvAyatFinished = tvAyatFinished;
    this.tvSurahTadarus = tvSurahTadarus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTadarusMenuCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTadarusMenuCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_tadarus_menu_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTadarusMenuCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No null check is needed since the root is given. A root that is not a CardView throws
      // ClassCastException here, before any child lookup.
      CardView cardItem = (CardView) rootView;

      id = R.id.layout_item;
      ConstraintLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutItem == null) {
        break missingId;
      }

      id = R.id.pb_ayat_progress;
      ProgressBar pbAyatProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbAyatProgress == null) {
        break missingId;
      }

      id = R.id.tv_ayat_finished;
      TextView tvAyatFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvAyatFinished == null) {
        break missingId;
      }

      id = R.id.tv_surah_tadarus;
      TextView tvSurahTadarus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurahTadarus == null) {
        break missingId;
      }

      return new ItemTadarusMenuCardBinding((CardView) rootView, cardItem, layoutItem,
          pbAyatProgress, tvAyatFinished, tvSurahTadarus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
