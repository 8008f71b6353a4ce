/*
 * Bundles a score, a list of progress items and a user, as Gson parses them, into one Parcelable.
 * Each part that is present is written by its own writeToParcel and read back by the matching
 * CREATOR, so the order must agree at both levels.
 */
package com.brarifen.habibulquran.data.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Result(

	@field:SerializedName("score")
	val score: Score? = null,

	@field:SerializedName("progress")
	val progress: List<ProgressItem?>? = null,

	@field:SerializedName("user")
	val user: UserDetail? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (score == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			score.writeToParcel(parcel, flags)
		}
		if (progress == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// The list is written as its size and then one flag per element, so null entries
			// survive the round trip. For [a, null] the layout is 1, 2, 1, then a's fields, then
			// 0.
			parcel.writeInt(progress.size)
			progress.forEach {
				if (it == null){
					parcel.writeInt(0)
				}else{
					parcel.writeInt(1)
					it.writeToParcel(parcel,flags)
				}
			}
		}
		if (user == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			user.writeToParcel(parcel, flags)
		}
	}

	companion object CREATOR : Parcelable.Creator<Result> {
		override fun createFromParcel(parcel: Parcel): Result {
			return Result(
				if (parcel.readInt() == 0) null else Score.createFromParcel(parcel),
				if (parcel.readInt() == 0) null else {
					// This is the element count written above, and it must be read before any
					// element's flag.
					val size = parcel.readInt()
					ArrayList<ProgressItem?>(size).apply {
						for (i in 0 until size ){
							val flag = parcel.readInt()
							val item = if (flag == 0 ) null else ProgressItem.createFromParcel(parcel)
							add(item)
						}
					}
				},
				if (parcel.readInt() == 0) null else UserDetail.createFromParcel(parcel)

			)
		}

		override fun newArray(size: Int): Array<Result?> {
			return arrayOfNulls(size)
		}
	}
}
