/*
 * Holds a name's short form and an optional Transliteration, bound by Gson, and flattens it into a
 * Parcel and rebuilds it. writeToParcel and the Parcel constructor must handle the same sequence:
 * the short string, then an int presence flag, then the Transliteration's own fields only when the
 * flag is 1.
 */
package com.brarifen.habibulquran.data.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Name(
    @SerializedName("short")
    val jsonMemberShort: String,
    @SerializedName("transliteration")
    val transliteration: Transliteration? = null
) : Parcelable {
    /**
     * The !! holds because writeToParcel always writes jsonMemberShort, which is a non-null
     * String.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        // A leading 0/1 flag marks whether a transliteration follows
        if (parcel.readInt() == 0) null else kotlinx.parcelize.parcelableCreator<Transliteration>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jsonMemberShort)
        if (transliteration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            transliteration.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR to unparcel Name; newArray hands back a null-filled array for the
     * platform to fill.
     */
    companion object CREATOR : Parcelable.Creator<Name> {
        override fun createFromParcel(parcel: Parcel): Name {
            return Name(parcel)
        }

        override fun newArray(size: Int): Array<Name?> {
            return arrayOfNulls(size)
        }
    }

}
