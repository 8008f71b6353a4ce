/*
 * Retrofit endpoint that sends one file as a multipart POST to the predict path; the returned Call
 * runs only when the caller enqueues or executes it.
 */
package com.brarifen.habibulquran.data.remote.retrofit

import com.brarifen.habibulquran.data.remote.response.HijaiyahPredictResponse
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface HijaiyahPredictApiService {
    @Multipart
    @POST("predict")
    fun predictHijaiyah(
        @Part file: MultipartBody.Part
    ): Call<HijaiyahPredictResponse>
}
