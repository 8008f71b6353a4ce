/*
 * Gson model of a plain answer with an optional error string and message.
 */
package com.brarifen.habibulquran.data.remote.response

import com.google.gson.annotations.SerializedName

data class CommonResponse(

	@field:SerializedName("error")
	val error: String? = null,

	@field:SerializedName("message")
	val message: String? = null
)
