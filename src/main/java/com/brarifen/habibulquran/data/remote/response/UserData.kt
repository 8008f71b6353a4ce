/*
 * Gson model of a stored user profile. Every field is nullable and defaults to null. Dates such as
 * dob, createdAt and updatedAt stay as strings, and level is the only number.
 */
package com.brarifen.habibulquran.data.remote.response

import com.google.gson.annotations.SerializedName

data class UserData(

	@field:SerializedName("photoUrl")
	val photoUrl: String? = null,

	@field:SerializedName("phoneNumber")
	val phoneNumber: String? = null,

	@field:SerializedName("dob")
	val dob: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("gender")
	val gender: String? = null,

	@field:SerializedName("createdAt")
	val createdAt: String? = null,

	@field:SerializedName("updatedAt")
	val updatedAt: String? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("level")
	val level: Int? = null,

	@field:SerializedName("uid")
	val uid: String? = null
)
