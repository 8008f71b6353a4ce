/*
 * A Parcelable Gson model with "en" and "id" texts, both nullable, so either may be absent.
 */
package com.brarifen.habibulquran.data.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Transliteration(
    @SerializedName("en")
    val en: String? = null,
    @SerializedName("id")
    val id: String? = null
) : Parcelable
