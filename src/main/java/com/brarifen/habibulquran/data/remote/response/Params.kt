/*
 * Gson binds the integer Isha and Fajr values from capitalized JSON keys.
 */
package com.brarifen.habibulquran.data.remote.response

import com.google.gson.annotations.SerializedName

data class Params(
    @SerializedName("Isha")
    val isha: Int,
    @SerializedName("Fajr")
    val fajr: Int
)
