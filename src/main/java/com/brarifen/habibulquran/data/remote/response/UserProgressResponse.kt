/*
 * Gson model whose only field is the object under "result", null when absent.
 */
package com.brarifen.habibulquran.data.remote.response

import com.google.gson.annotations.SerializedName

data class UserProgressResponse(

	@field:SerializedName("result")
	val result: Result? = null
)
