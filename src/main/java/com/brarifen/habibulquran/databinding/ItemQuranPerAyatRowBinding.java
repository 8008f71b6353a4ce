/*
 * Binds one row of item_quran_per_ayat_row. inflate builds the row, and bind finds its play and
 * stop image buttons, a LinearLayout, a RelativeLayout and three text views. It returns a holder
 * whose fields stay fixed once built. A caller that keeps the holder with its row can update those
 * views repeatedly without repeating the lookups.
 */
package com.brarifen.habibulquran.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarifen.habibulquran.R;

public final class ItemQuranPerAyatRowBinding implements ViewBinding {
    /**
     * Root of the row, cast to ConstraintLayout by bind and returned unchanged by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This holder only references the play and stop buttons; it sets no listener, icon or
     * visibility on them.
     */
    @NonNull
    public final ImageButton btnPlayAyat;

    @NonNull
    public final ImageButton btnStopAyat;

    @NonNull
    public final LinearLayout llNumAyat;

    /**
     * rvTop is bound as a RelativeLayout, so a view of an incompatible class under that id in the
     * layout would fail with ClassCastException during bind.
     */
    @NonNull
    public final RelativeLayout rvTop;

    @NonNull
    public final TextView tvArtiQuran;

    @NonNull
    public final TextView tvAyatQuran;

    @NonNull
    public final TextView tvNumAyat;

    private ItemQuranPerAyatRowBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnPlayAyat, @NonNull ImageButton btnStopAyat,
            @NonNull LinearLayout llNumAyat, @NonNull RelativeLayout rvTop,
            @NonNull TextView tvArtiQuran, @NonNull TextView tvAyatQuran,
            @NonNull TextView tvNumAyat) {
        this.rootView = rootView;
        this.btnPlayAyat = btnPlayAyat;
        this.btnStopAyat = btnStopAyat;
        this.llNumAyat = llNumAyat;
        this.rvTop = rvTop;
        this.tvArtiQuran = tvArtiQuran;
        this.tvAyatQuran = tvAyatQuran;
        this.tvNumAyat = tvNumAyat;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemQuranPerAyatRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The root is always inflated unattached and then added to parent only if attachToParent is
     * true; in that case parent must not be null.
     */
    @NonNull
    public static ItemQuranPerAyatRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_quran_per_ayat_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemQuranPerAyatRowBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run top to bottom, and the first null breaks out. Example: if the layout
        // lacked tv_arti_quran, the first four lookups succeed, id then holds R.id.tv_arti_quran,
        // the null result breaks out, and the message names that id.
        missingId: {
            id = R.id.btn_play_ayat;
            ImageButton btnPlayAyat = ViewBindings.findChildViewById(rootView, id);
            if (btnPlayAyat == null) {
                break missingId;
            }

            id = R.id.btn_stop_ayat;
            ImageButton btnStopAyat = ViewBindings.findChildViewById(rootView, id);
            if (btnStopAyat == null) {
                break missingId;
            }

            id = R.id.ll_num_ayat;
            LinearLayout llNumAyat = ViewBindings.findChildViewById(rootView, id);
            if (llNumAyat == null) {
                break missingId;
            }

            id = R.id.rvTop;
            RelativeLayout rvTop = ViewBindings.findChildViewById(rootView, id);
            if (rvTop == null) {
                break missingId;
            }

            id = R.id.tv_arti_quran;
            TextView tvArtiQuran = ViewBindings.findChildViewById(rootView, id);
            if (tvArtiQuran == null) {
                break missingId;
            }

            id = R.id.tv_ayat_quran;
            TextView tvAyatQuran = ViewBindings.findChildViewById(rootView, id);
            if (tvAyatQuran == null) {
                break missingId;
            }

            id = R.id.tv_num_ayat;
            TextView tvNumAyat = ViewBindings.findChildViewById(rootView, id);
            if (tvNumAyat == null) {
                break missingId;
            }

            // All seven children were found; only now is the root cast and the holder created.
            return new ItemQuranPerAyatRowBinding((ConstraintLayout) rootView, btnPlayAyat,
                    btnStopAyat, llNumAyat, rvTop, tvArtiQuran, tvAyatQuran, tvNumAyat);
        }
        // Named as a resource string rather than a raw integer so the failing view can be
        // identified from the message alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
