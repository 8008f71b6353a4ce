/*
 * Gson model of the tadarus prediction answer: an error flag, predicted_text as predictedText, and
 * an integer rating. Absent keys stay null.
 */
package com.brarifen.habibulquran.data.remote.response

import com.google.gson.annotations.SerializedName

data class TadarusPredictResponse(
    @SerializedName("error")
    val error: Boolean? = null,
    @SerializedName("predicted_text")
    val predictedText: String? = null,
    @SerializedName("rating")
    val rating: Int? = null
)
