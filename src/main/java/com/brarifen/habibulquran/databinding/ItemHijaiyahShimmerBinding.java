/*
 * Holds the root CardView and the tv_hijaiyah text view from item_hijaiyah_shimmer, built by
 * inflating that layout and binding the result. It has the same view id and field shape as the
 * card binding, yet the two are separate types and cannot be used in place of each other.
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

public final class ItemHijaiyahShimmerBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvHijaiyah;

    private ItemHijaiyahShimmerBinding(@NonNull CardView rootView, @NonNull TextView tvHijaiyah) {
        this.rootView = rootView;
        this.tvHijaiyah = tvHijaiyah;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHijaiyahShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHijaiyahShimmerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent for layout params but never attached by the inflater; attaching
        // happens only through addView, and only when requested.
        View root = inflater.inflate(R.layout.item_hijaiyah_shimmer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHijaiyahShimmerBinding bind(@NonNull View rootView) {
        // Fails fast: an absent tv_hijaiyah raises NullPointerException carrying its resource
        // name, and a root that is not a CardView raises ClassCastException at the cast.
        int id = R.id.tv_hijaiyah;
        TextView tvHijaiyah = ViewBindings.findChildViewById(rootView, id);
        if (tvHijaiyah == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemHijaiyahShimmerBinding((CardView) rootView, tvHijaiyah);
    }
}
