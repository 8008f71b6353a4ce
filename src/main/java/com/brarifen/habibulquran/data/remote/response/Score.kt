/*
 * Holds a user's score totals that Gson parses, and parcels them. userId goes through writeString,
 * which carries null itself. Each of the four nullable Ints is preceded by a 0/1 presence flag,
 * and createFromParcel consumes the same sequence in the same order.
 */
package com.brarifen.habibulquran.data.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Score(

	@field:SerializedName("user_id")
	val userId: String? = null,

	@field:SerializedName("max_score")
	val maxScore: Int? = null,

	@field:SerializedName("total_score")
	val totalScore: Int? = null,

	@field:SerializedName("total_rating")
	val totalRating: Int? = null,

	@field:SerializedName("max_rating")
	val maxRating: Int? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(userId)
		// A null value writes only the flag 0, so the reader must check the flag before reading.
		// For maxScore=7 the parcel gets 1 and then 7.
		if (maxScore == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(maxScore)
		}
		if (totalScore == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(totalScore)
		}
		if (totalRating == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(totalRating)
		}
		if (maxRating == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(maxRating)
		}
	}

	companion object CREATOR : Parcelable.Creator<Score> {
		override fun createFromParcel(parcel: Parcel): Score {
			// The arguments follow the constructor order userId, maxScore, totalScore,
			// totalRating, maxRating, which is also the order in which the fields are written.
			return Score(
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt()
			)
		}

		override fun newArray(size: Int): Array<Score?> {
			return arrayOfNulls(size)
		}
	}
}
