/*
 * Gson binds nine integer offsets, one per named time of day, from capitalized JSON keys; each key
 * must match the payload's spelling exactly.
 */
package com.brarifen.habibulquran.data.remote.response

import com.google.gson.annotations.SerializedName

data class Offset(
    @SerializedName("Sunset")
    val sunset: Int,
    @SerializedName("Asr")
    val asr: Int,
    @SerializedName("Isha")
    val isha: Int,
    @SerializedName("Fajr")
    val fajr: Int,
    @SerializedName("Dhuhr")
    val dhuhr: Int,
    @SerializedName("Maghrib")
    val maghrib: Int,
    @SerializedName("Sunrise")
    val sunrise: Int,
    @SerializedName("Midnight")
    val midnight: Int,
    @SerializedName("Imsak")
    val imsak: Int
)
