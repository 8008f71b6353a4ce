/*
 * Retrofit multipart POST to the predict path that carries a file part and a text part named
 * actual_text, taken from the originalText body.
 */
package com.brarifen.habibulquran.data.remote.retrofit

import com.brarifen.habibulquran.data.remote.response.TadarusPredictResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface TadarusPredictApiService {
    @Multipart
    @POST("predict")
    fun predictTadarus(
        @Part file: MultipartBody.Part,
        @Part("actual_text") originalText: RequestBody
    ): Call<TadarusPredictResponse>
}
