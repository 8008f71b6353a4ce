/*
 * Gson model of the hijaiyah prediction answer; JSON predicted_label fills predictedLabel, and
 * absent keys stay null.
 */
package com.brarifen.habibulquran.data.remote.response

import com.google.gson.annotations.SerializedName

data class HijaiyahPredictResponse(
    @SerializedName("error")
    val error: Boolean? = null,
    @SerializedName("predicted_label")
    val predictedLabel: String? = null
)
