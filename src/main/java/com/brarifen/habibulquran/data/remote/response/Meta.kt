package com.brarifen.habibulquran.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Where and how the prayer times were computed.
 */
data class Meta(
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("timezone")
    val timezone: String,
    @SerializedName("method")
    val method: Method,
    @SerializedName("offset")
    val offset: Offset
)
