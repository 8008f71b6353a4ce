/*
 * Gson model of the calculation method, with its numeric id, name and nested params.
 */
package com.brarifen.habibulquran.data.remote.response

import com.google.gson.annotations.SerializedName

data class Method(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("params")
    val params: Params
)
