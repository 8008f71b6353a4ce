/*
 * Declares three GET endpoints relative to the Quran base URL that ApiConfig supplies: the surah
 * list, the tadarus surahs and the hijaiyah letters.
 */
package com.brarifen.habibulquran.data.remote.retrofit

import com.brarifen.habibulquran.data.remote.response.Data
import com.brarifen.habibulquran.data.remote.response.HijaiyahResponse
import retrofit2.Call
import retrofit2.http.GET

interface QuranApiService {
    @GET("surah")
    fun getAllSurah(): Call<List<Data>>

    @GET("tadarus")
    fun getTadarusSurah(): Call<List<Data>>

    @GET("hijaiyah")
    fun getAllHijaiyah(): Call<HijaiyahResponse>
}
