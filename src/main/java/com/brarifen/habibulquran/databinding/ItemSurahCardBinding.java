/*
 * Collects the views of item_surah_card, a layout whose root is a LinearLayout, into one holder.
 * inflate creates the layout, and bind resolves by id a ConstraintLayout, two plain Views line1
 * and line2, a RelativeLayout and six text views, and adds the root itself as rootLayout. Every
 * resolved view is stored in a public final field. Any lookup that finds nothing stops
 * construction with a NullPointerException naming the id.
 */
package com.brarifen.habibulquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarifen.habibulquran.R;

public final class ItemSurahCardBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as rootLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout itemSurahLayout;

    /**
     * line1 and line2 are typed as plain View, so only View methods are available on them without
     * a cast.
     */
    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final RelativeLayout relativeLayout;

    /**
     * rootLayout and rootView refer to the same LinearLayout, so changes made through rootLayout
     * are seen through getRoot() as well.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvArtiSurah;

    @NonNull
    public final TextView tvAyat;

    @NonNull
    public final TextView tvLastRead;

    @NonNull
    public final TextView tvSurah;

    @NonNull
    public final TextView tvSurahInArab;

    @NonNull
    public final TextView tvSurahNum;

    private ItemSurahCardBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout itemSurahLayout, @NonNull View line1, @NonNull View line2,
            @NonNull RelativeLayout relativeLayout, @NonNull LinearLayout rootLayout,
            @NonNull TextView tvArtiSurah, @NonNull TextView tvAyat, @NonNull TextView tvLastRead,
            @NonNull TextView tvSurah, @NonNull TextView tvSurahInArab,
            @NonNull TextView tvSurahNum) {
        this.rootView = rootView;
        this.itemSurahLayout = itemSurahLayout;
        this.line1 = line1;
        this.line2 = line2;
        this.relativeLayout = relativeLayout;
        this.rootLayout = rootLayout;
        this.tvArtiSurah = tvArtiSurah;
        this.tvAyat = tvAyat;
        this.tvLastRead = tvLastRead;
        this.tvSurah = tvSurah;
        this.tvSurahInArab = tvSurahInArab;
        this.tvSurahNum = tvSurahNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, leaving the caller to place the returned root.
     */
    @NonNull
    public static ItemSurahCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSurahCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; the root is added to it by
        // addView when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_surah_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSurahCardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves the id of the missing view for the message
        // after the block; views after the first miss are not looked up.
        missingId: {
            id = R.id.item_surah_layout;
            ConstraintLayout itemSurahLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemSurahLayout == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            // The root is taken by a direct cast, not a child lookup, so it has no id check and no
            // break. A root that is not a LinearLayout throws ClassCastException here, before the
            // remaining lookups run.
            LinearLayout rootLayout = (LinearLayout) rootView;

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

            id = R.id.tv_last_read;
            TextView tvLastRead = ViewBindings.findChildViewById(rootView, id);
            if (tvLastRead == null) {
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

            // rootView is cast again here; it is the same object already held in rootLayout.
            return new ItemSurahCardBinding((LinearLayout) rootView, itemSurahLayout, line1, line2,
                    relativeLayout, rootLayout, tvArtiSurah, tvAyat, tvLastRead, tvSurah,
                    tvSurahInArab, tvSurahNum);
        }
        // Only the first missing id is named, even if later views in the list would also be
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
