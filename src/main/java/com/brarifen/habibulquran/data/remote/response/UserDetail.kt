/*
 * Holds a user's uid, display name, email and photo URL, read by Gson with JSON photoURL mapped to
 * photoUrl, and parcels them by hand. readString gives back null for a null that was written, so
 * absent fields survive the round trip.
 */
package com.brarifen.habibulquran.data.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserDetail(

	@field:SerializedName("uid")
	val uid: String? = null,

	@field:SerializedName("displayName")
	val displayName: String? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("photoURL")
	val photoUrl: String? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * The order here must match createFromParcel: uid, displayName, email, photoUrl. Swapping two
	 * lines would swap those values on the way back.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(uid)
		parcel.writeString(displayName)
		parcel.writeString(email)
		parcel.writeString(photoUrl)
	}

	companion object CREATOR : Parcelable.Creator<UserDetail> {
		override fun createFromParcel(parcel: Parcel): UserDetail {
			return UserDetail(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<UserDetail?> {
			return arrayOfNulls(size)
		}
	}
}
