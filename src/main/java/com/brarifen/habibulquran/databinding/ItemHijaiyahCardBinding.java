/*
 * Wraps the item_hijaiyah_card layout, whose root is a CardView, and its single TextView
 * tv_hijaiyah. inflate creates the tree and bind locates the text view, so callers get both
 * without calling findViewById themselves.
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

public final class ItemHijaiyahCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView tvHijaiyah;

    private ItemHijaiyahCardBinding(@NonNull CardView rootView, @NonNull TextView tvHijaiyah) {
        this.rootView = rootView;
        this.tvHijaiyah = tvHijaiyah;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHijaiyahCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHijaiyahCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; when attachToParent is true the root is added to
        // parent here, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_hijaiyah_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHijaiyahCardBinding bind(@NonNull View rootView) {
        // With just one required child there is no labelled block: a missing tv_hijaiyah throws at
        // once with its resource name. The root must also be a CardView for the cast below.
        int id = R.id.tv_hijaiyah;
        TextView tvHijaiyah = ViewBindings.findChildViewById(rootView, id);
        if (tvHijaiyah == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemHijaiyahCardBinding((CardView) rootView, tvHijaiyah);
    }
}
