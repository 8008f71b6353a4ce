/*
 * Holds a bookmarked position as four nullable strings and makes it Parcelable, so writeToParcel
 * and the CREATOR companion must agree on field order.
 */
package com.brarifen.habibulquran.data.local.model

import android.os.Parcel
import android.os.Parcelable

data class QuranBookmark(
    val surahNumber: String? = null,
    val verseNumber: String? = null,
    val surahName: String? = null,
    val surahArab: String? = null
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A Parcel is read by position, so this write order must match the read order below.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(surahNumber)
        dest.writeString(verseNumber)
        dest.writeString(surahName)
        dest.writeString(surahArab)
    }
    companion object CREATOR : Parcelable.Creator<QuranBookmark> {
        /**
         * Nulls written above come back as null here.
         */
        override fun createFromParcel(parcel: Parcel): QuranBookmark {
            return QuranBookmark(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<QuranBookmark?> {
            return arrayOfNulls(size)
        }
    }
}
