/*
 * Binds activity_prayer_time under a ScrollView root: the permission button, two cards, the date
 * and location texts, and one TextView per time of day, from imsak to isya. inflate always passes
 * the inflated root to bind. bind looks up each id under that root in a fixed order, then either
 * returns the filled binding or throws NullPointerException with the resource name of the first id
 * it could not find. Screen code can therefore use every public field without null checks.
 */
package com.brarifen.habibulquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarifen.habibulquran.R;
import com.google.android.material.button.MaterialButton;

/**
 * Holds the views of activity_prayer_time: the prayer-time card and the allow-location card that
 * replaces it when location access is missing. Every field is non-null once bind returns.
 */
public final class ActivityPrayerTimeBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSetPermission;

  @NonNull
  public final CardView cardAllowLocation;

  @NonNull
  public final CardView cardPrayerTime;

  /**
   * The TextView fields are declared alphabetically, not in the order of the day's prayers, and
   * the constructor and bind follow that same order.
   */
  @NonNull
  public final TextView tvAsharTime;

  @NonNull
  public final TextView tvCurrentDate;

  @NonNull
  public final TextView tvDhuhurTime;

  @NonNull
  public final TextView tvImsakTime;

  @NonNull
  public final TextView tvIsyaTime;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMaghribTime;

  @NonNull
  public final TextView tvShubuhTime;

  @NonNull
  public final TextView tvSyurukTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPrayerTimeBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btnSetPermission, @NonNull CardView cardAllowLocation,
      @NonNull CardView cardPrayerTime, @NonNull TextView tvAsharTime,
      @NonNull TextView tvCurrentDate, @NonNull TextView tvDhuhurTime,
      @NonNull TextView tvImsakTime, @NonNull TextView tvIsyaTime, @NonNull TextView tvLocation,
      @NonNull TextView tvMaghribTime, @NonNull TextView tvShubuhTime,
      @NonNull TextView tvSyurukTime) {
    this.rootView = rootView;
    this.btnSetPermission = btnSetPermission;
    this.cardAllowLocation = cardAllowLocation;
    this.cardPrayerTime = cardPrayerTime;
    this.tvAsharTime = tvAsharTime;
    this.tvCurrentDate = tvCurrentDate;
    this.tvDhuhurTime = tvDhuhurTime;
    this.tvImsakTime = tvImsakTime;
    this.tvIsyaTime = tvIsyaTime;
    this.tvLocation = tvLocation;
    this.tvMaghribTime = tvMaghribTime;
    this.tvShubuhTime = tvShubuhTime;
    this.tvSyurukTime = tvSyurukTime;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrayerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: there is no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrayerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the returned view is the layout root that bind needs;
    // inflating with attach set to true would return parent instead.
    View root = inflater.inflate(R.layout.activity_prayer_time, parent, false);
    // A null parent combined with a true attachToParent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrayerTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Each lookup sets id before searching, so a break leaves id on the view that failed. When
      // several are missing, the earliest in this order is the one named.
      id = R.id.btn_set_permission;
      MaterialButton btnSetPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPermission == null) {
        break missingId;
      }

      id = R.id.card_allow_location;
      // Both cards are required here, so the layout must keep each of them in every case.
      CardView cardAllowLocation = ViewBindings.findChildViewById(rootView, id);
      if (cardAllowLocation == null) {
        break missingId;
      }

      id = R.id.card_prayer_time;
      CardView cardPrayerTime = ViewBindings.findChildViewById(rootView, id);
      if (cardPrayerTime == null) {
        break missingId;
      }

      id = R.id.tv_ashar_time;
      TextView tvAsharTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAsharTime == null) {
        break missingId;
      }

      id = R.id.tv_current_date;
      TextView tvCurrentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentDate == null) {
        break missingId;
      }

      id = R.id.tv_dhuhur_time;
      TextView tvDhuhurTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDhuhurTime == null) {
        break missingId;
      }

      id = R.id.tv_imsak_time;
      TextView tvImsakTime = ViewBindings.findChildViewById(rootView, id);
      if (tvImsakTime == null) {
        break missingId;
      }

      id = R.id.tv_isya_time;
      TextView tvIsyaTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIsyaTime == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_maghrib_time;
      TextView tvMaghribTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMaghribTime == null) {
        break missingId;
      }

      id = R.id.tv_shubuh_time;
      TextView tvShubuhTime = ViewBindings.findChildViewById(rootView, id);
      if (tvShubuhTime == null) {
        break missingId;
      }

      id = R.id.tv_syuruk_time;
      TextView tvSyurukTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSyurukTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ScrollView.
      return new ActivityPrayerTimeBinding((ScrollView) rootView, btnSetPermission,
          cardAllowLocation, cardPrayerTime, tvAsharTime, tvCurrentDate, tvDhuhurTime, tvImsakTime,
          tvIsyaTime, tvLocation, tvMaghribTime, tvShubuhTime, tvSyurukTime);
    }
    // getResourceName gives the id as package:type/name for the message below. It can itself throw
    // Resources.NotFoundException if the id has no resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
