package com.brarifen.habibulquran.data.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One hijaiyah letter; prediction is the label the prediction service answers for it.
 */
@Parcelize
data class DataItem(
    @SerializedName("id")
    val hijaiyahId: Int,
    @SerializedName("arabic")
    val arabic: String,
    @SerializedName("pronounciation")
    val pronounciation: String,
    @SerializedName("prediction")
    val prediction: String,
    @SerializedName("audio")
    val audio: String
) : Parcelable
