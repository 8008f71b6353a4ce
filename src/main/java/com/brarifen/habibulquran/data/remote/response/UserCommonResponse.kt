/*
 * A Parcelable Gson model of a reply with optional "error" and "message" strings, each null when
 * omitted.
 */
package com.brarifen.habibulquran.data.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserCommonResponse(
    @SerializedName("error")
    val error: String? = null,
    @SerializedName("message")
    val message: String? = null
) : Parcelable
