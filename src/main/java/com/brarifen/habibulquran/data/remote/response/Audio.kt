/*
 * Models the audio object of a verse, whose "primary" string Gson reads from the JSON. It parcels
 * that object by hand so it can be passed in a Bundle or Intent along with the verse.
 */
package com.brarifen.habibulquran.data.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Audio(
    @SerializedName("primary")
    val primary: String
) : Parcelable {
    /**
     * Throws NullPointerException if the parcel holds a null string at this point.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(primary)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Audio> {
        override fun createFromParcel(parcel: Parcel): Audio {
            return Audio(parcel)
        }

        override fun newArray(size: Int): Array<Audio?> {
            return arrayOfNulls(size)
        }
    }

}
