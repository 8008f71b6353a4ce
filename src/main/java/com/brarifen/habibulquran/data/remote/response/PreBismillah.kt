/*
 * Bundles a translation, text and audio bound by Gson, and parcels them as three nested objects
 * written back to back. Nothing marks where one ends and the next begins, so the Parcel
 * constructor must read Translation, Text and Audio in exactly the order writeToParcel writes
 * them; reordering either side shifts every later read.
 */
package com.brarifen.habibulquran.data.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PreBismillah(
    @SerializedName("translation")
    val translation: Translation,
    @SerializedName("text")
    val text: Text,
    @SerializedName("audio")
    val audio: Audio
) : Parcelable {
    constructor(parcel: Parcel) : this(
        kotlinx.parcelize.parcelableCreator<Translation>().createFromParcel(parcel),
        Text.CREATOR.createFromParcel(parcel),
        Audio.CREATOR.createFromParcel(parcel)
    ) {
    }

    /**
     * All three fields are non-null, so no presence flag is written, unlike the transliteration in
     * Name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        translation.writeToParcel(parcel, flags)
        text.writeToParcel(parcel, flags)
        audio.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PreBismillah> {
        override fun createFromParcel(parcel: Parcel): PreBismillah {
            return PreBismillah(parcel)
        }

        override fun newArray(size: Int): Array<PreBismillah?> {
            return arrayOfNulls(size)
        }
    }

}
