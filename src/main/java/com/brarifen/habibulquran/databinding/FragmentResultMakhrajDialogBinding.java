/*
 * Binds the views of the fragment_result_makhraj_dialog layout to typed fields. The inflate
 * overloads create the view tree and pass its root to bind, which looks up each required child by
 * id and either builds an instance holding all of them or throws. A caller uses inflate when it
 * needs new views, or bind when it already has an inflated root. After that, the public final
 * fields give direct access to the two animations, two buttons and five text views without further
 * lookups.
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

public final class FragmentResultMakhrajDialogBinding implements ViewBinding {
    /**
     * Root of the inflated layout; bind casts the given view to ConstraintLayout, so a root of any
     * other type fails with ClassCastException before an instance exists.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is set once in the constructor and is never null, because bind throws
     * instead of constructing when any lookup returns null.
     */
    @NonNull
    public final LottieAnimationView animationViewCorrect;

    @NonNull
    public final LottieAnimationView animationViewIncorrect;

    @NonNull
    public final Button btnContinue;

    @NonNull
    public final Button btnIncorrectRetry;

    @NonNull
    public final TextView tvCorrect;

    @NonNull
    public final TextView tvDescCorrect;

    @NonNull
    public final TextView tvDescIncorrect;

    @NonNull
    public final TextView tvIncorrect;

    @NonNull
    public final TextView tvRetry;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private FragmentResultMakhrajDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView animationViewCorrect,
            @NonNull LottieAnimationView animationViewIncorrect, @NonNull Button btnContinue,
            @NonNull Button btnIncorrectRetry, @NonNull TextView tvCorrect,
            @NonNull TextView tvDescCorrect, @NonNull TextView tvDescIncorrect,
            @NonNull TextView tvIncorrect, @NonNull TextView tvRetry) {
        this.rootView = rootView;
        this.animationViewCorrect = animationViewCorrect;
        this.animationViewIncorrect = animationViewIncorrect;
        this.btnContinue = btnContinue;
        this.btnIncorrectRetry = btnIncorrectRetry;
        this.tvCorrect = tvCorrect;
        this.tvDescCorrect = tvDescCorrect;
        this.tvDescIncorrect = tvDescIncorrect;
        this.tvIncorrect = tvIncorrect;
        this.tvRetry = tvRetry;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching, so the root comes back
     * detached and gets no layout params from a container.
     */
    @NonNull
    public static FragmentResultMakhrajDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResultMakhrajDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching and adds the root itself afterwards, while
        // still passing parent so the root's layout params come from it. When attachToParent is
        // true, parent must be non-null, since addView is called on it.
        View root = inflater.inflate(R.layout.fragment_result_makhraj_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentResultMakhrajDialogBinding bind(@NonNull View rootView) {
        // id is declared outside the labelled block and assigned before each lookup, so after a
        // break it still holds the id of the first view that was not found. Lookups run in a fixed
        // order, and only that first missing id is reported.
        int id;
        missingId: {
            id = R.id.animationViewCorrect;
            LottieAnimationView animationViewCorrect = ViewBindings.findChildViewById(rootView, id);
            if (animationViewCorrect == null) {
                break missingId;
            }

            id = R.id.animationViewIncorrect;
            LottieAnimationView animationViewIncorrect = ViewBindings.findChildViewById(rootView, id);
            if (animationViewIncorrect == null) {
                break missingId;
            }

            id = R.id.btn_continue;
            Button btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btn_incorrect_retry;
            Button btnIncorrectRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnIncorrectRetry == null) {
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

            id = R.id.tv_desc_incorrect;
            TextView tvDescIncorrect = ViewBindings.findChildViewById(rootView, id);
            if (tvDescIncorrect == null) {
                break missingId;
            }

            id = R.id.tv_incorrect;
            TextView tvIncorrect = ViewBindings.findChildViewById(rootView, id);
            if (tvIncorrect == null) {
                break missingId;
            }

            id = R.id.tv_retry;
            TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
            if (tvRetry == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the root itself is cast rather than
            // looked up.
            return new FragmentResultMakhrajDialogBinding((ConstraintLayout) rootView,
                    animationViewCorrect, animationViewIncorrect, btnContinue, btnIncorrectRetry,
                    tvCorrect, tvDescCorrect, tvDescIncorrect, tvIncorrect, tvRetry);
        }
        // getResourceName turns the numeric id into its readable package:type/name form for the
        // message. A missing view is reported by throwing, never by returning null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
