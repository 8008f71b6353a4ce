/*
 * Gives typed, checked access to the views of fragment_result_tadarus_dialog. inflate creates the
 * view tree from that layout and hands its root to bind. bind finds five star animations, one
 * button and four text views by id and packs them into a holder whose fields cannot be reassigned.
 * If any one of those ten children is absent, the holder is never built and an exception names the
 * missing id. Callers then read the public fields and use getRoot to place the tree.
 */
package com.brarifen.habibulquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brarifen.habibulquran.R;

public final class FragmentResultTadarusDialogBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, typed as ConstraintLayout because bind casts the
     * supplied root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The five animation fields are in alphabetical order of their names (Five, Four, One, Three,
     * Two), not in numeric order. The constructor parameters and the bind lookups follow that same
     * order, so keep all three in step when adding or reordering views.
     */
    @NonNull
    public final LottieAnimationView animationFiveStar;

    @NonNull
    public final LottieAnimationView animationFourStar;

    @NonNull
    public final LottieAnimationView animationOneStar;

    @NonNull
    public final LottieAnimationView animationThreeStar;

    @NonNull
    public final LottieAnimationView animationTwoStar;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final TextView tvCorrect;

    @NonNull
    public final TextView tvDescCorrect;

    @NonNull
    public final TextView tvPredicted;

    @NonNull
    public final TextView tvRetry;

    /**
     * Takes views bind has already confirmed are non-null. Many arguments share a type, so a
     * swapped pair would still compile and store each view in the other's field.
     */
    private FragmentResultTadarusDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationFiveStar,
            @NonNull LottieAnimationView animationFourStar,
            @NonNull LottieAnimationView animationOneStar,
            @NonNull LottieAnimationView animationThreeStar,
            @NonNull LottieAnimationView animationTwoStar, @NonNull Button btnContinue,
            @NonNull TextView tvCorrect, @NonNull TextView tvDescCorrect,
            @NonNull TextView tvPredicted, @NonNull TextView tvRetry) {
        this.rootView = rootView;
        this.animationFiveStar = animationFiveStar;
        this.animationFourStar = animationFourStar;
        this.animationOneStar = animationOneStar;
        this.animationThreeStar = animationThreeStar;
        this.animationTwoStar = animationTwoStar;
        this.btnContinue = btnContinue;
        this.tvCorrect = tvCorrect;
        this.tvDescCorrect = tvDescCorrect;
        this.tvPredicted = tvPredicted;
        this.tvRetry = tvRetry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument form with a null parent and no attachment.
     */
    @NonNull
    public static FragmentResultTadarusDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResultTadarusDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while leaving attachment to the code below lets the root take layout
        // params from the parent without being added to it. With attachToParent true, parent has
        // to be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_result_tadarus_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentResultTadarusDialogBinding bind(@NonNull View rootView) {
        int id;
        // In this labelled block, each failed lookup breaks out to the throw below, skipping the
        // constructor, with id still holding the identifier just looked up. Example: if both
        // animationFiveStar and tvRetry are absent, only the animationFiveStar id is reported,
        // because the lookups stop at the first miss.
        missingId: {
            id = R.id.animationFiveStar;
            LottieAnimationView animationFiveStar = ViewBindings.findChildViewById(rootView, id);
            if (animationFiveStar == null) {
                break missingId;
            }

            id = R.id.animationFourStar;
            LottieAnimationView animationFourStar = ViewBindings.findChildViewById(rootView, id);
            if (animationFourStar == null) {
                break missingId;
            }

            id = R.id.animationOneStar;
            LottieAnimationView animationOneStar = ViewBindings.findChildViewById(rootView, id);
            if (animationOneStar == null) {
                break missingId;
            }

            id = R.id.animationThreeStar;
            LottieAnimationView animationThreeStar = ViewBindings.findChildViewById(rootView, id);
            if (animationThreeStar == null) {
                break missingId;
            }

            id = R.id.animationTwoStar;
            LottieAnimationView animationTwoStar = ViewBindings.findChildViewById(rootView, id);
            if (animationTwoStar == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.tv_correct;
            TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
            if (tvCorrect == null) {
                break missingId;
            }

            id = R.id.tv_desc_correct;
            TextView tvDescCorrect = ViewBindings.findChildViewById(rootView, id);
            if (tvDescCorrect == null) {
                break missingId;
            }

            id = R.id.tv_predicted;
            TextView tvPredicted = ViewBindings.findChildViewById(rootView, id);
            if (tvPredicted == null) {
                break missingId;
            }

            id = R.id.tv_retry;
            TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break missingId;
            }

            // Only reached when every one of the ten lookups found a view.
            return new FragmentResultTadarusDialogBinding((ConstraintLayout) rootView,
                    animationFiveStar, animationFourStar, animationOneStar, animationThreeStar,
                    animationTwoStar, btnContinue, tvCorrect, tvDescCorrect, tvPredicted, tvRetry);
        }
        // Converting the id to its resource name makes the exception message readable instead of
        // showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
