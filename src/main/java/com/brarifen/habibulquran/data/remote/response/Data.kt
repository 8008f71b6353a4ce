package com.brarifen.habibulquran.data.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One surah. totalScore comes only with the tadarus surahs; isBookmark and currentVerse are not in
 * the JSON and are set from the stored bookmark.
 */
@Parcelize
data class Data(
    @SerializedName("name")
    val name: Name,
    @SerializedName("number")
    val number: Int,
    @SerializedName("numberOfVerses")
    val numberOfVerses: Int,
    @SerializedName("verses")
    val verses: List<VersesItem>? = null,
    @SerializedName("totalScore")
    val totalScore: Int? = null,
    val isBookmark: Boolean? = null,
    val currentVerse: Int? = null
) : Parcelable
