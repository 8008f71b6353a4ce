/*
 * Gson models of a sign-in answer: the user under "user", with its ids, token pair and provider
 * list. Every field is nullable with a null default, so an absent key stays null.
 */
package com.brarifen.habibulquran.data.remote.response

import com.google.gson.annotations.SerializedName

data class AuthResponse(

	@field:SerializedName("user")
	val user: User? = null
)

data class User(

	@field:SerializedName("uid")
	val uid: String? = null,

	@field:SerializedName("displayName")
	val displayName: String? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("stsTokenManager")
	val stsTokenManager: StsTokenManager? = null,

	@field:SerializedName("providerData")
	val providerData: List<ProviderDataItem?>? = null
)

/**
 * expirationTime is read from a JSON number into a Long.
 */
data class StsTokenManager(

	@field:SerializedName("accessToken")
	val accessToken: String? = null,

	@field:SerializedName("refreshToken")
	val refreshToken: String? = null,

	@field:SerializedName("expirationTime")
	val expirationTime: Long? = null
)
