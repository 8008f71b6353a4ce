/*
 * Holds typed references to the views of the fragment_profile layout, so callers reach them
 * through fields instead of repeated id lookups. Both inflate overloads build the view tree from
 * R.layout.fragment_profile and pass its root to bind. bind looks up fifty required child views by
 * id, one after another, and stops at the first one it cannot find. If every lookup succeeds, bind
 * casts the root to ScrollView and hands it to the private constructor with all fifty views, so
 * every field of an instance is non-null. Otherwise it throws a NullPointerException naming the
 * missing id.
 */
package com.brarifen.habibulquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator;

import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.brarifen.habibulquran.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.MaterialToolbar;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind or the two inflate methods, because the constructor is private.
 * Every field is final, so the references cannot be swapped after binding, though the views they
 * point to stay mutable.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and exposed only through getRoot, and bind
   * casts the incoming view to ScrollView before it is stored here.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Bound from R.id.card_achievements. The three other CardView fields map the same way to
   * R.id.card_progress, R.id.card_shimmer and R.id.card_shimmer2.
   */
  @NonNull
  public final CardView cardAchievements;

  @NonNull
  public final CardView cardProgress;

  @NonNull
  public final CardView cardShimmer;

  @NonNull
  public final CardView cardShimmer2;

  /**
   * Bound from R.id.hidden_shimmer_element. Its type is the same CircularProgressIndicator class
   * as the four pb fields, not a shimmer class.
   */
  @NonNull
  public final CircularProgressIndicator hiddenShimmerElement;

  /**
   * Bound from R.id.imageView2 as a CircleImageView, an ImageView subclass from the hdodenhof
   * library, so ImageView methods work on it directly.
   */
  @NonNull
  public final CircleImageView imageView2;

  /**
   * First of six ImageView fields numbered 1 to 6, bound from R.id.iv_achievement1 through
   * R.id.iv_achievement6 in that order.
   */
  @NonNull
  public final ImageView ivAchievement1;

  @NonNull
  public final ImageView ivAchievement2;

  @NonNull
  public final ImageView ivAchievement3;

  @NonNull
  public final ImageView ivAchievement4;

  @NonNull
  public final ImageView ivAchievement5;

  @NonNull
  public final ImageView ivAchievement6;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * llAch1 to llAch6 are bound from R.id.ll_ach1 to R.id.ll_ach6. The field names drop the
   * underscores that the ids carry.
   */
  @NonNull
  public final LinearLayout llAch1;

  @NonNull
  public final LinearLayout llAch2;

  @NonNull
  public final LinearLayout llAch3;

  @NonNull
  public final LinearLayout llAch4;

  @NonNull
  public final LinearLayout llAch5;

  @NonNull
  public final LinearLayout llAch6;

  @NonNull
  public final LinearLayout llAyatDone;

  @NonNull
  public final LinearLayout llOpenSurah;

  @NonNull
  public final LinearLayout llStarCollected;

  /**
   * Bound from R.id.loading2 as a Lottie animation view. FragmentQuranBinding has a separate
   * loading field bound from R.id.loading in another layout.
   */
  @NonNull
  public final LottieAnimationView loading2;

  /**
   * One of four CircularProgressIndicator fields bound from ids starting with pb_. This class only
   * stores them; progress values are set by callers.
   */
  @NonNull
  public final CircularProgressIndicator pbAyatProgress;

  @NonNull
  public final CircularProgressIndicator pbCompleteProgress;

  @NonNull
  public final CircularProgressIndicator pbLevelProgress;

  @NonNull
  public final CircularProgressIndicator pbRatingProgress;

  /**
   * A RoundCornerProgressBar, a different progress class from the circular indicators above, bound
   * from R.id.roundCornerProgressBar.
   */
  @NonNull
  public final RoundCornerProgressBar roundCornerProgressBar;

  /**
   * Both ShimmerFrameLayout fields come from R.id.shimmer_achievements and R.id.shimmer_progress.
   * Starting or stopping the shimmer is left to callers.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerAchievements;

  @NonNull
  public final ShimmerFrameLayout shimmerProgress;

  @NonNull
  public final TextView textNotifications;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  /**
   * Bound from R.id.topAppBar as a MaterialToolbar.
   */
  @NonNull
  public final MaterialToolbar topAppBar;

  /**
   * tvAchievementN and tvAchievementNDesc map to R.id.tv_achievementN and
   * R.id.tv_achievementN_desc, for N from 1 to 6.
   */
  @NonNull
  public final TextView tvAchievement1;

  @NonNull
  public final TextView tvAchievement1Desc;

  @NonNull
  public final TextView tvAchievement2;

  @NonNull
  public final TextView tvAchievement2Desc;

  @NonNull
  public final TextView tvAchievement3;

  @NonNull
  public final TextView tvAchievement3Desc;

  @NonNull
  public final TextView tvAchievement4;

  @NonNull
  public final TextView tvAchievement4Desc;

  @NonNull
  public final TextView tvAchievement5;

  @NonNull
  public final TextView tvAchievement5Desc;

  @NonNull
  public final TextView tvAchievement6;

  @NonNull
  public final TextView tvAchievement6Desc;

  @NonNull
  public final TextView tvAchievementTitle;

  @NonNull
  public final TextView tvLevelProgress;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvUserName;

  /**
   * Called only from bind, after all fifty child views were found. It stores the references
   * without any further checks, so the non-null guarantee rests entirely on bind.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView, @NonNull CardView cardAchievements,
      @NonNull CardView cardProgress, @NonNull CardView cardShimmer,
      @NonNull CardView cardShimmer2, @NonNull CircularProgressIndicator hiddenShimmerElement,
      @NonNull CircleImageView imageView2, @NonNull ImageView ivAchievement1,
      @NonNull ImageView ivAchievement2, @NonNull ImageView ivAchievement3,
      @NonNull ImageView ivAchievement4, @NonNull ImageView ivAchievement5,
      @NonNull ImageView ivAchievement6, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout llAch1, @NonNull LinearLayout llAch2, @NonNull LinearLayout llAch3,
      @NonNull LinearLayout llAch4, @NonNull LinearLayout llAch5, @NonNull LinearLayout llAch6,
      @NonNull LinearLayout llAyatDone, @NonNull LinearLayout llOpenSurah,
      @NonNull LinearLayout llStarCollected, @NonNull LottieAnimationView loading2,
      @NonNull CircularProgressIndicator pbAyatProgress,
      @NonNull CircularProgressIndicator pbCompleteProgress,
      @NonNull CircularProgressIndicator pbLevelProgress,
      @NonNull CircularProgressIndicator pbRatingProgress,
      @NonNull RoundCornerProgressBar roundCornerProgressBar,
      @NonNull ShimmerFrameLayout shimmerAchievements, @NonNull ShimmerFrameLayout shimmerProgress,
      @NonNull TextView textNotifications, @NonNull TextView textView12,
      @NonNull TextView textView13, @NonNull MaterialToolbar topAppBar,
      @NonNull TextView tvAchievement1, @NonNull TextView tvAchievement1Desc,
      @NonNull TextView tvAchievement2, @NonNull TextView tvAchievement2Desc,
      @NonNull TextView tvAchievement3, @NonNull TextView tvAchievement3Desc,
      @NonNull TextView tvAchievement4, @NonNull TextView tvAchievement4Desc,
      @NonNull TextView tvAchievement5, @NonNull TextView tvAchievement5Desc,
      @NonNull TextView tvAchievement6, @NonNull TextView tvAchievement6Desc,
      @NonNull TextView tvAchievementTitle, @NonNull TextView tvLevelProgress,
      @NonNull TextView tvTitleName, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.cardAchievements = cardAchievements;
    this.cardProgress = cardProgress;
    this.cardShimmer = cardShimmer;
    this.cardShimmer2 = cardShimmer2;
    this.hiddenShimmerElement = hiddenShimmerElement;
    this.imageView2 = imageView2;
    this.ivAchievement1 = ivAchievement1;
    this.ivAchievement2 = ivAchievement2;
    this.ivAchievement3 = ivAchievement3;
    this.ivAchievement4 = ivAchievement4;
    this.ivAchievement5 = ivAchievement5;
    this.ivAchievement6 = ivAchievement6;
    this.linearLayout3 = linearLayout3;
    this.llAch1 = llAch1;
    this.llAch2 = llAch2;
    this.llAch3 = llAch3;
    this.llAch4 = llAch4;
    this.llAch5 = llAch5;
    this.llAch6 = llAch6;
    this.llAyatDone = llAyatDone;
    this.llOpenSurah = llOpenSurah;
    this.llStarCollected = llStarCollected;
    this.loading2 = loading2;
    this.pbAyatProgress = pbAyatProgress;
    this.pbCompleteProgress = pbCompleteProgress;
    this.pbLevelProgress = pbLevelProgress;
    this.pbRatingProgress = pbRatingProgress;
    this.roundCornerProgressBar = roundCornerProgressBar;
    this.shimmerAchievements = shimmerAchievements;
    this.shimmerProgress = shimmerProgress;
    this.textNotifications = textNotifications;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.topAppBar = topAppBar;
    this.tvAchievement1 = tvAchievement1;
    this.tvAchievement1Desc = tvAchievement1Desc;
    this.tvAchievement2 = tvAchievement2;
    this.tvAchievement2Desc = tvAchievement2Desc;
    this.tvAchievement3 = tvAchievement3;
    this.tvAchievement3Desc = tvAchievement3Desc;
    this.tvAchievement4 = tvAchievement4;
    this.tvAchievement4Desc = tvAchievement4Desc;
    this.tvAchievement5 = tvAchievement5;
    this.tvAchievement5Desc = tvAchievement5Desc;
    this.tvAchievement6 = tvAchievement6;
    this.tvAchievement6Desc = tvAchievement6Desc;
    this.tvAchievementTitle = tvAchievementTitle;
    this.tvLevelProgress = tvLevelProgress;
    this.tvTitleName = tvTitleName;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the root stored at construction. The return type narrows ViewBinding's View to
   * ScrollView, so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, the inflater does not apply the
   * layout root's XML layout params.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because addView is then called on
   * it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater create layout params from the parent while
    // leaving attachment to the explicit addView below. This way inflate returns the layout's own
    // root rather than the parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment. If a view is missing, the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree provides all fifty ids. rootView must also be a ScrollView, or
   * the cast in the final return throws ClassCastException, and that cast is reached only after
   * every lookup succeeds.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error code below, skipping the constructor
    // call, so a partial binding is never returned.
    missingId: {
      // Lookups run in this fixed order and the first missing id wins. For example, if both
      // R.id.ll_ach3 and R.id.tv_user_name are absent, the exception names ll_ach3, and the
      // lookups after it are never attempted.
      id = R.id.card_achievements;
      // findChildViewById returns null rather than throwing when no view with the id is found, and
      // each null check below relies on that.
      CardView cardAchievements = ViewBindings.findChildViewById(rootView, id);
      if (cardAchievements == null) {
        break missingId;
      }

      id = R.id.card_progress;
      CardView cardProgress = ViewBindings.findChildViewById(rootView, id);
      if (cardProgress == null) {
        break missingId;
      }

      id = R.id.card_shimmer;
      CardView cardShimmer = ViewBindings.findChildViewById(rootView, id);
      if (cardShimmer == null) {
        break missingId;
      }

      id = R.id.card_shimmer2;
      CardView cardShimmer2 = ViewBindings.findChildViewById(rootView, id);
      if (cardShimmer2 == null) {
        break missingId;
      }

      id = R.id.hidden_shimmer_element;
      CircularProgressIndicator hiddenShimmerElement = ViewBindings.findChildViewById(rootView, id);
      if (hiddenShimmerElement == null) {
        break missingId;
      }

      id = R.id.imageView2;
      // The declared variable type fixes the expected class. A view found under R.id.imageView2
      // that is not a CircleImageView fails with ClassCastException at this assignment instead of
      // taking the missing-view path.
      CircleImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.iv_achievement1;
      ImageView ivAchievement1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievement1 == null) {
        break missingId;
      }

      id = R.id.iv_achievement2;
      ImageView ivAchievement2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievement2 == null) {
        break missingId;
      }

      id = R.id.iv_achievement3;
      ImageView ivAchievement3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievement3 == null) {
        break missingId;
      }

      id = R.id.iv_achievement4;
      ImageView ivAchievement4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievement4 == null) {
        break missingId;
      }

      id = R.id.iv_achievement5;
      ImageView ivAchievement5 = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievement5 == null) {
        break missingId;
      }

      id = R.id.iv_achievement6;
      ImageView ivAchievement6 = ViewBindings.findChildViewById(rootView, id);
      if (ivAchievement6 == null) {
        break missingId;
      }

      // linearLayout3 is looked up by R.id.linearLayout3, an id written in camel case, unlike the
      // underscored ids around it.
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_ach1;
      LinearLayout llAch1 = ViewBindings.findChildViewById(rootView, id);
      if (llAch1 == null) {
        break missingId;
      }

      id = R.id.ll_ach2;
      LinearLayout llAch2 = ViewBindings.findChildViewById(rootView, id);
      if (llAch2 == null) {
        break missingId;
      }

      id = R.id.ll_ach3;
      LinearLayout llAch3 = ViewBindings.findChildViewById(rootView, id);
      if (llAch3 == null) {
        break missingId;
      }

      id = R.id.ll_ach4;
      LinearLayout llAch4 = ViewBindings.findChildViewById(rootView, id);
      if (llAch4 == null) {
        break missingId;
      }

      id = R.id.ll_ach5;
      LinearLayout llAch5 = ViewBindings.findChildViewById(rootView, id);
      if (llAch5 == null) {
        break missingId;
      }

      id = R.id.ll_ach6;
      LinearLayout llAch6 = ViewBindings.findChildViewById(rootView, id);
      if (llAch6 == null) {
        break missingId;
      }

      // The three LinearLayout lookups for ll_ayat_done, ll_open_surah and ll_star_collected
      // follow the six ll_ach ones. A gap in the numbered series stops bind before these are
      // reached.
      id = R.id.ll_ayat_done;
      LinearLayout llAyatDone = ViewBindings.findChildViewById(rootView, id);
      if (llAyatDone == null) {
        break missingId;
      }

      id = R.id.ll_open_surah;
      LinearLayout llOpenSurah = ViewBindings.findChildViewById(rootView, id);
      if (llOpenSurah == null) {
        break missingId;
      }

      id = R.id.ll_star_collected;
      LinearLayout llStarCollected = ViewBindings.findChildViewById(rootView, id);
      if (llStarCollected == null) {
        break missingId;
      }

      id = R.id.loading2;
      LottieAnimationView loading2 = ViewBindings.findChildViewById(rootView, id);
      if (loading2 == null) {
        break missingId;
      }

      // The four pb_ lookups assign to the same CircularProgressIndicator type. A view of a
      // different class under one of these ids surfaces as ClassCastException, not as a missing
      // id.
      id = R.id.pb_ayat_progress;
      CircularProgressIndicator pbAyatProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbAyatProgress == null) {
        break missingId;
      }

      id = R.id.pb_complete_progress;
      CircularProgressIndicator pbCompleteProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbCompleteProgress == null) {
        break missingId;
      }

      id = R.id.pb_level_progress;
      CircularProgressIndicator pbLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbLevelProgress == null) {
        break missingId;
      }

      id = R.id.pb_rating_progress;
      CircularProgressIndicator pbRatingProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbRatingProgress == null) {
        break missingId;
      }

      id = R.id.roundCornerProgressBar;
      RoundCornerProgressBar roundCornerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (roundCornerProgressBar == null) {
        break missingId;
      }

      // The shimmer ids follow roundCornerProgressBar in the order. If shimmer_achievements is
      // absent, shimmer_progress and every later id stay unchecked for that call.
      id = R.id.shimmer_achievements;
      ShimmerFrameLayout shimmerAchievements = ViewBindings.findChildViewById(rootView, id);
      if (shimmerAchievements == null) {
        break missingId;
      }

      id = R.id.shimmer_progress;
      ShimmerFrameLayout shimmerProgress = ViewBindings.findChildViewById(rootView, id);
      if (shimmerProgress == null) {
        break missingId;
      }

      id = R.id.text_notifications;
      TextView textNotifications = ViewBindings.findChildViewById(rootView, id);
      if (textNotifications == null) {
        break missingId;
      }

      // textView12 and textView13 are bound from ids named exactly like the fields.
      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.topAppBar;
      MaterialToolbar topAppBar = ViewBindings.findChildViewById(rootView, id);
      if (topAppBar == null) {
        break missingId;
      }

      // Twelve achievement TextView lookups alternate title and _desc ids. Each number's title id
      // is checked before its description id.
      id = R.id.tv_achievement1;
      TextView tvAchievement1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement1 == null) {
        break missingId;
      }

      id = R.id.tv_achievement1_desc;
      TextView tvAchievement1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement1Desc == null) {
        break missingId;
      }

      id = R.id.tv_achievement2;
      TextView tvAchievement2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement2 == null) {
        break missingId;
      }

      id = R.id.tv_achievement2_desc;
      TextView tvAchievement2Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement2Desc == null) {
        break missingId;
      }

      id = R.id.tv_achievement3;
      TextView tvAchievement3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement3 == null) {
        break missingId;
      }

      id = R.id.tv_achievement3_desc;
      TextView tvAchievement3Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement3Desc == null) {
        break missingId;
      }

      id = R.id.tv_achievement4;
      TextView tvAchievement4 = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement4 == null) {
        break missingId;
      }

      id = R.id.tv_achievement4_desc;
      TextView tvAchievement4Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement4Desc == null) {
        break missingId;
      }

      id = R.id.tv_achievement5;
      TextView tvAchievement5 = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement5 == null) {
        break missingId;
      }

      id = R.id.tv_achievement5_desc;
      TextView tvAchievement5Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement5Desc == null) {
        break missingId;
      }

      id = R.id.tv_achievement6;
      TextView tvAchievement6 = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement6 == null) {
        break missingId;
      }

      id = R.id.tv_achievement6_desc;
      TextView tvAchievement6Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement6Desc == null) {
        break missingId;
      }

      id = R.id.tv_achievement_title;
      TextView tvAchievementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementTitle == null) {
        break missingId;
      }

      id = R.id.tv_level_progress;
      TextView tvLevelProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelProgress == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // Last of the fifty lookups. Reaching the return below means all of them found a view.
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order exactly. Many neighbours share a
      // type, such as the long run of TextView arguments, so a swapped pair would still compile
      // and bind the wrong view to a field.
      return new FragmentProfileBinding((ScrollView) rootView, cardAchievements, cardProgress,
          cardShimmer, cardShimmer2, hiddenShimmerElement, imageView2, ivAchievement1,
          ivAchievement2, ivAchievement3, ivAchievement4, ivAchievement5, ivAchievement6,
          linearLayout3, llAch1, llAch2, llAch3, llAch4, llAch5, llAch6, llAyatDone, llOpenSurah,
          llStarCollected, loading2, pbAyatProgress, pbCompleteProgress, pbLevelProgress,
          pbRatingProgress, roundCornerProgressBar, shimmerAchievements, shimmerProgress,
          textNotifications, textView12, textView13, topAppBar, tvAchievement1, tvAchievement1Desc,
          tvAchievement2, tvAchievement2Desc, tvAchievement3, tvAchievement3Desc, tvAchievement4,
          tvAchievement4Desc, tvAchievement5, tvAchievement5Desc, tvAchievement6, tvAchievement6Desc,
          tvAchievementTitle, tvLevelProgress, tvTitleName, tvUserName);
    }
    // Reached only through a break, so id still holds the value from the failed lookup.
    // getResourceName turns it into the package:type/entry form, and it throws
    // Resources.NotFoundException instead if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it. The
    // message is the fixed prefix followed by the resource name from the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
