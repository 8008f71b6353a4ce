/*
 * A Parcelable Gson model that pairs an optional "en" text with a required "id" text.
 */
package com.brarifen.habibulquran.data.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Translation(
    @SerializedName("en")
    val en: String? = null,
    @SerializedName("id")
    val id: String
) : Parcelable
