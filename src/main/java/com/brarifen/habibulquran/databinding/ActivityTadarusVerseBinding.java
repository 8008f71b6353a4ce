/*
 * Gives typed access to the views of the activity_tadarus_verse layout: a ProgressBar, a
 * RecyclerView and two TextViews under a ConstraintLayout root. The inflate overloads produce the
 * layout and hand it to bind. bind resolves the four views in a fixed order and builds the binding
 * only when all four are found, so callers can use every field without null checks.
 */
package com.brarifen.habibulquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarifen.habibulquran.R;

public final class ActivityTadarusVerseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView rvVerse;

  @NonNull
  public final TextView tvProgressVerse;

  @NonNull
  public final TextView tvSurahVerse;

  private ActivityTadarusVerseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar2, @NonNull RecyclerView rvVerse,
      @NonNull TextView tvProgressVerse, @NonNull TextView tvSurahVerse) {
    this.rootView = rootView;
    this.progressBar2 = progressBar2;
    this.rvVerse = rvVerse;
    this.tvProgressVerse = tvProgressVerse;
    this.tvSurahVerse = tvSurahVerse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTadarusVerseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTadarusVerseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view here, so the layout root itself is returned. When
    // attachToParent is true the root is added afterwards, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tadarus_verse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTadarusVerseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    // id always holds the id of the view being checked, so after a break it names the view that
    // was missing. For example, if rv_verse is absent, the block exits with id set to
    // R.id.rv_verse, and the lookup for tv_progress_verse is never reached.
    missingId: {
      id = R.id.progressBar2;
      // The lookup returns an inferred generic type. If a view with this id exists but is not a
      // ProgressBar, the assignment throws ClassCastException rather than taking the missing-view
      // path.
      ProgressBar progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.rv_verse;
      RecyclerView rvVerse = ViewBindings.findChildViewById(rootView, id);
      if (rvVerse == null) {
        break missingId;
      }

      id = R.id.tv_progress_verse;
      TextView tvProgressVerse = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressVerse == null) {
        break missingId;
      }

      id = R.id.tv_surah_verse;
      TextView tvSurahVerse = ViewBindings.findChildViewById(rootView, id);
      if (tvSurahVerse == null) {
        break missingId;
      }

      return new ActivityTadarusVerseBinding((ConstraintLayout) rootView, progressBar2, rvVerse,
          tvProgressVerse, tvSurahVerse);
    }
    // getResourceName gives the full package:type/entry name for the message instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
