/*
 * Holds daily named times, such as "Fajr" and "Maghrib", which Gson reads from a JSON object with
 * capitalized keys.
 */
package com.brarifen.habibulquran.data.remote.response

import com.google.gson.annotations.SerializedName

/**
 * Each time stays a raw string with no parsing here, so callers convert it themselves.
 */
data class Timings(
    @SerializedName("Sunset")
    val sunset: String,
    @SerializedName("Asr")
    val asr: String,
    @SerializedName("Isha")
    val isha: String,
    @SerializedName("Fajr")
    val fajr: String,
    @SerializedName("Dhuhr")
    val dhuhr: String,
    @SerializedName("Maghrib")
    val maghrib: String,
    @SerializedName("Lastthird")
    val lastthird: String,
    @SerializedName("Firstthird")
    val firstthird: String,
    @SerializedName("Sunrise")
    val sunrise: String,
    @SerializedName("Midnight")
    val midnight: String,
    @SerializedName("Imsak")
    val imsak: String
)
