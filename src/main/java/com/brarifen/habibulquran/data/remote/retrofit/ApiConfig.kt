package com.brarifen.habibulquran.data.remote.retrofit

import android.os.Handler
import android.os.Looper
import com.brarifen.habibulquran.BuildConfig
import java.util.concurrent.Executor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiConfig {
    private val client = OkHttpClient.Builder().build()

    /**
     * Retrofit picks the main thread for callbacks by itself only on Dalvik; this makes it so on
     * every VM, since the repositories set LiveData values in their callbacks.
     */
    private val mainThread = Executor { command -> Handler(Looper.getMainLooper()).post(command) }

    /**
     * A system property named after the BuildConfig field overrides that field's URL.
     */
    private fun baseUrl(name: String, default: String): String = System.getProperty(name) ?: default

    private fun retrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .client(client)
        .callbackExecutor(mainThread)
        .build()

    fun getUserService(): UserApiService =
        retrofit(baseUrl("USER_API_URL", BuildConfig.USER_API_URL)).create(UserApiService::class.java)

    fun getQuranService(): QuranApiService =
        retrofit(baseUrl("QURAN_API_URL", BuildConfig.QURAN_API_URL)).create(QuranApiService::class.java)

    fun getHijaiyahPredictService(): HijaiyahPredictApiService =
        retrofit(baseUrl("HIJAIYAH_PREDICT_API_URL", BuildConfig.HIJAIYAH_PREDICT_API_URL))
            .create(HijaiyahPredictApiService::class.java)

    fun getTadarusPredictService(): TadarusPredictApiService =
        retrofit(baseUrl("TADARUS_PREDICT_API_URL", BuildConfig.TADARUS_PREDICT_API_URL))
            .create(TadarusPredictApiService::class.java)

    fun getPrayerTimeService(): PrayerTimeApiService =
        retrofit(baseUrl("PRAYER_TIME_API_URL", BuildConfig.PRAYER_TIME_API_URL))
            .create(PrayerTimeApiService::class.java)
}
