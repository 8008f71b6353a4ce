/*
 * Turns the Retrofit calls to the surah, hijaiyah, tadarus, prediction and prayer-time services
 * into LiveData of Result. Each getter builds a fresh Call through ApiConfig and hands it to
 * fetch, together with its own MediatorLiveData field and a mapper. fetch sets Loading, enqueues
 * the call and later stores the mapped body or an Error in that field. Getters return the field
 * itself, so every caller of one getter shares the same LiveData, and a new call overwrites what
 * earlier observers see. The clear methods reset the two prediction fields to null.
 */
package com.brarifen.habibulquran.data

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.brarifen.habibulquran.data.local.model.QuranBookmark
import com.brarifen.habibulquran.data.remote.response.Data
import com.brarifen.habibulquran.data.remote.response.HijaiyahPredictResponse
import com.brarifen.habibulquran.data.remote.response.HijaiyahResponse
import com.brarifen.habibulquran.data.remote.response.TadarusPredictResponse
import com.brarifen.habibulquran.data.remote.response.Timings
import com.brarifen.habibulquran.data.remote.retrofit.ApiConfig
import com.brarifen.habibulquran.utils.Result
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuranRepository private constructor() {
    /**
     * There is one holder per kind of request, and it lives as long as the singleton. LiveData
     * hands its latest value to each new active observer, so a late observer gets the last result
     * without a new call.
     */
    private val _surahData = MediatorLiveData<Result<List<Data>>>()
    private val _hijaiyahData = MediatorLiveData<Result<HijaiyahResponse>>()
    private val _hijaiyahPredict = MediatorLiveData<Result<HijaiyahPredictResponse>>()
    private val _tadarusData = MediatorLiveData<Result<List<Data>>>()
    private val _tadarusPredict = MediatorLiveData<Result<TadarusPredictResponse>>()
    private val _prayerTime = MediatorLiveData<Result<Timings>>()

    /**
     * The surah whose number equals the bookmark's gets isBookmark = true and the bookmarked verse
     * as currentVerse.
     */
    fun getAllSurah(bookmark: QuranBookmark): LiveData<Result<List<Data>>> =
        fetch(ApiConfig.getQuranService().getAllSurah(), _surahData) { listSurah ->
            listSurah.map { surah ->
                if (surah.number.toString() == bookmark.surahNumber) {
                    // Example: surahNumber "2" with verseNumber "255" marks surah 2 with
                    // currentVerse 255, and a verseNumber of "abc" or null gives currentVerse
                    // null. The match compares strings, so a surahNumber of "02" would not match
                    // surah 2.
                    surah.copy(isBookmark = true, currentVerse = bookmark.verseNumber?.toIntOrNull())
                } else {
                    surah
                }
            }
        }

    fun getAllHijaiyah(): LiveData<Result<HijaiyahResponse>> =
        fetch(ApiConfig.getQuranService().getAllHijaiyah(), _hijaiyahData) { it }

    fun getHijaiyahPredict(file: MultipartBody.Part): LiveData<Result<HijaiyahPredictResponse>> =
        fetch(ApiConfig.getHijaiyahPredictService().predictHijaiyah(file), _hijaiyahPredict) { it }

    fun clearHijaiyahPredictData() {
        // Observers receive null, not a Result, so they must skip null. Like any assignment to
        // value, this has to run on the main thread.
        _hijaiyahPredict.value = null
    }

    fun getTadarusSurah(): LiveData<Result<List<Data>>> =
        fetch(ApiConfig.getQuranService().getTadarusSurah(), _tadarusData) { it }

    fun getTadarusPredict(
        file: MultipartBody.Part,
        actualText: RequestBody
    ): LiveData<Result<TadarusPredictResponse>> =
        fetch(ApiConfig.getTadarusPredictService().predictTadarus(file, actualText), _tadarusPredict) { it }

    fun clearTadarusPredictData() {
        _tadarusPredict.value = null
    }

    fun getPrayerTimeByAddress(date: String, address: String): LiveData<Result<Timings>> =
        fetch(ApiConfig.getPrayerTimeService().getTimingByAddress(date, address), _prayerTime) { it.data.timings }

    /**
     * Sets [target] to Loading, then to Success of [map] over the body of a 2xx answer, else Error.
     */
    private fun <T, R> fetch(
        client: Call<T>,
        target: MediatorLiveData<Result<R>>,
        map: (T) -> R
    ): LiveData<Result<R>> {
        // Retrofit on Android runs the callbacks on the main thread, so they assign .value directly.
        target.value = Result.Loading
        // A Retrofit Call can be enqueued only once, which is why each getter asks ApiConfig for a
        // new one on every call.
        client.enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                // A 2xx answer with an empty body also becomes Error, so map never receives null.
                if (response.isSuccessful && body != null) {
                    target.value = Result.Success(map(body))
                } else {
                    Log.e(TAG, "onFailure: ${response.message()}")
                    target.value = Result.Error()
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                Log.e(TAG, "onFailure: ${t.message}")
                target.value = Result.Error()
            }
        })
        return target
    }

    companion object {
        private const val TAG = "QuranRepository"

        @Volatile
        private var instance: QuranRepository? = null
        /**
         * Returns the stored instance when there is one; otherwise it creates one while holding
         * the companion's lock, then stores the result.
         */
        fun getInstance(): QuranRepository = instance ?: synchronized(this) {
            instance ?: QuranRepository()
        }.also { instance = it }
    }
}
