/*
 * Wraps the letter list found under "data"; Parcelize generates the parcel code, which parcels
 * each DataItem with it.
 */
package com.brarifen.habibulquran.data.remote.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class HijaiyahResponse(
    @SerializedName("data")
    val data: List<DataItem>
) : Parcelable
