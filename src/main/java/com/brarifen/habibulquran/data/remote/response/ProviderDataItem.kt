/*
 * Holds one sign-in provider record that Gson fills from its JSON keys, and parcels its six
 * nullable strings. The parcel stores no field names, so writeToParcel and createFromParcel must
 * list the fields in the same order. Swapping two lines would silently swap values such as email
 * and displayName.
 */
package com.brarifen.habibulquran.data.remote.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProviderDataItem(

	@field:SerializedName("uid")
	val uid: String? = null,

	@field:SerializedName("photoURL")
	val photoURL: String? = null,

	@field:SerializedName("phoneNumber")
	val phoneNumber: String? = null,

	@field:SerializedName("providerId")
	val providerId: String? = null,

	@field:SerializedName("displayName")
	val displayName: String? = null,

	@field:SerializedName("email")
	val email: String? = null
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Parcel.writeString accepts null and readString returns it, so these strings need no
		// presence flag, unlike the Int fields of the sibling classes.
		parcel.writeString(uid)
		parcel.writeString(photoURL)
		parcel.writeString(phoneNumber)
		parcel.writeString(providerId)
		parcel.writeString(displayName)
		parcel.writeString(email)
	}

	companion object CREATOR : Parcelable.Creator<ProviderDataItem> {
		override fun createFromParcel(parcel: Parcel): ProviderDataItem {
			return ProviderDataItem(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString()
			)
		}

		override fun newArray(size: Int): Array<ProviderDataItem?> {
			return arrayOfNulls(size)
		}
	}
}
