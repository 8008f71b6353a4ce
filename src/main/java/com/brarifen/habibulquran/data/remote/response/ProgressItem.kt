/*
 * Carries one progress entry that Gson fills from the JSON keys ayat_id and max_rating, and lets
 * it travel in an Android Parcel. Each nullable Int is written as a 0/1 presence flag, followed by
 * the value only when the flag is 1.
 */
package com.brarifen.habibulquran.data.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProgressItem(

	@field:SerializedName("ayat_id")
	val ayatId: Int? = null,

	@field:SerializedName("max_rating")
	val maxRating: Int? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (ayatId == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(ayatId)
		}
		if (maxRating == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(maxRating)
		}
	}

	companion object CREATOR : Parcelable.Creator<ProgressItem> {
		override fun createFromParcel(parcel: Parcel): ProgressItem {
			// Each argument reads the flag and then, only if the flag is 1, the value. For
			// ayatId=5 and maxRating=null the parcel holds 1, 5, 0, which rebuilds ProgressItem(5,
			// null).
			return ProgressItem(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<ProgressItem?> {
			return arrayOfNulls(size)
		}
	}
}
