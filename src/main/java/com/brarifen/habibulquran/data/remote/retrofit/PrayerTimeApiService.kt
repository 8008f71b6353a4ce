/*
 * Retrofit GET that puts the date into the timingsByAddress path and sends the address as a query
 * parameter, returning a PrayerTimeResponse Call.
 */
package com.brarifen.habibulquran.data.remote.retrofit

import com.brarifen.habibulquran.data.remote.response.PrayerTimeResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PrayerTimeApiService {
    @GET("timingsByAddress/{date}")
    fun getTimingByAddress(
        @Path("date") date: String,
        @Query("address") address: String,
    ): Call<PrayerTimeResponse>
}
