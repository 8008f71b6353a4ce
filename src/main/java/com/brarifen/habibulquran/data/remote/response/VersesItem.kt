package com.brarifen.habibulquran.data.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * ayatId comes only with the tadarus verses.
 */
@Parcelize
data class VersesItem(
    @SerializedName("number")
    val number: Number? = null,
    @SerializedName("text")
    val text: Text? = null,
    @SerializedName("translation")
    val translation: Translation? = null,
    @SerializedName("audio")
    val audio: Audio? = null,
    @SerializedName("ayatId")
    val ayatId: Int? = null
) : Parcelable
