/*
 * Top-level body: Gson binds an integer code and status string around one PrayerTimeData.
 */
package com.brarifen.habibulquran.data.remote.response

import com.google.gson.annotations.SerializedName

data class PrayerTimeResponse(
    @SerializedName("code")
    val code: Int,
    @SerializedName("data")
    val data: PrayerTimeData,
    @SerializedName("status")
    val status: String
)
