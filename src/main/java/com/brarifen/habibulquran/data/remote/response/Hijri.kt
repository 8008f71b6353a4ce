/*
 * Gson model of a Hijri date: date, day and year arrive as strings, and the month as a nested
 * object.
 */
package com.brarifen.habibulquran.data.remote.response

import com.google.gson.annotations.SerializedName

data class Hijri(
    @SerializedName("date")
    val date: String,
    @SerializedName("day")
    val day: String,
    @SerializedName("year")
    val year: String,
    @SerializedName("month")
    val month: Month
)
