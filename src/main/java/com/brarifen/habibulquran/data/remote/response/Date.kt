package com.brarifen.habibulquran.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * The day of the prayer times, with its Hijri date.
 */
data class Date(
    @SerializedName("readable")
    val readable: String,
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("hijri")
    val hijri: Hijri
)
