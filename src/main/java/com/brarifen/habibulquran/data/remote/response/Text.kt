/*
 * Holds one verse's Arabic text and optional transliteration, read by Gson, and parcels them by
 * hand. writeToParcel and the Parcel constructor must agree on the order: the Arabic string, then
 * an int flag, then the transliteration only when the flag is 1.
 */
package com.brarifen.habibulquran.data.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.parcelableCreator

data class Text(
    @SerializedName("arab")
    val arab: String,
    @SerializedName("transliteration")
    val transliteration: Transliteration? = null
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes: the Arabic text, then a 0/1 flag and the
     * transliteration when the flag is 1.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcelableCreator<Transliteration>().createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(arab)
        // The flag tells the reader whether a transliteration follows, since no object is written
        // in its place when it is null.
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

    companion object CREATOR : Parcelable.Creator<Text> {
        override fun createFromParcel(parcel: Parcel): Text {
            return Text(parcel)
        }

        override fun newArray(size: Int): Array<Text?> {
            return arrayOfNulls(size)
        }
    }

}
