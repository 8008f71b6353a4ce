package com.brarifen.habibulquran.data

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.brarifen.habibulquran.data.local.model.QuranBookmark
import com.brarifen.habibulquran.data.remote.response.Data
import com.brarifen.habibulquran.data.remote.response.HijaiyahPredictResponse
import com.brarifen.habibulquran.data.remote.response.HijaiyahResponse
import com.brarifen.habibulquran.data.remote.response.PrayerTimeResponse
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
    fun getAllSurah(bookmark: QuranBookmark): LiveData<Result<List<Data>>> {
        // Retrofit on Android runs the callbacks on the main thread, so they assign .value directly.
        _surahData.value = Result.Loading
        val client = ApiConfig.getQuranService().getAllSurah()
        client.enqueue(object : Callback<List<Data>> {
            override fun onResponse(call: Call<List<Data>>, response: Response<List<Data>>) {
                val listSurah = response.body()
                if (response.isSuccessful && listSurah != null) {
                    _surahData.value = Result.Success(listSurah.map { surah ->
                        if (surah.number.toString() == bookmark.surahNumber) {
                            surah.copy(isBookmark = true, currentVerse = bookmark.verseNumber?.toIntOrNull())
                        } else {
                            surah
                        }
                    })
                } else {
                    Log.e(TAG, "onFailure: ${response.message()}")
                    _surahData.value = Result.Error()
                }
            }

            override fun onFailure(call: Call<List<Data>>, t: Throwable) {
                Log.e(TAG, "onFailure: ${t.message}")
                _surahData.value = Result.Error()
            }
        })
        return _surahData
    }

    fun getAllHijaiyah(): LiveData<Result<HijaiyahResponse>> {
        _hijaiyahData.value = Result.Loading
        val client = ApiConfig.getQuranService().getAllHijaiyah()
        client.enqueue(object : Callback<HijaiyahResponse> {
            override fun onResponse(call: Call<HijaiyahResponse>, response: Response<HijaiyahResponse>) {
                val hijaiyah = response.body()
                if (response.isSuccessful && hijaiyah != null) {
                    _hijaiyahData.value = Result.Success(hijaiyah)
                } else {
                    Log.e(TAG, "onFailure: ${response.message()}")
                    _hijaiyahData.value = Result.Error()
                }
            }

            override fun onFailure(call: Call<HijaiyahResponse>, t: Throwable) {
                Log.e(TAG, "onFailure: ${t.message}")
                _hijaiyahData.value = Result.Error()
            }
        })
        return _hijaiyahData
    }

    fun getHijaiyahPredict(file: MultipartBody.Part): LiveData<Result<HijaiyahPredictResponse>> {
        _hijaiyahPredict.value = Result.Loading
        val client = ApiConfig.getHijaiyahPredictService().predictHijaiyah(file)
        client.enqueue(object : Callback<HijaiyahPredictResponse> {
            override fun onResponse(
                call: Call<HijaiyahPredictResponse>,
                response: Response<HijaiyahPredictResponse>
            ) {
                val predict = response.body()
                if (response.isSuccessful && predict != null) {
                    _hijaiyahPredict.value = Result.Success(predict)
                } else {
                    Log.e(TAG, "onFailure: ${response.message()}")
                    _hijaiyahPredict.value = Result.Error()
                }
            }

            override fun onFailure(call: Call<HijaiyahPredictResponse>, t: Throwable) {
                Log.e(TAG, "onFailure: ${t.message}")
                _hijaiyahPredict.value = Result.Error()
            }
        })
        return _hijaiyahPredict
    }

    fun clearHijaiyahPredictData() {
        _hijaiyahPredict.value = null
    }

    fun getTadarusSurah(): LiveData<Result<List<Data>>> {
        _tadarusData.value = Result.Loading
        val client = ApiConfig.getQuranService().getTadarusSurah()
        client.enqueue(object : Callback<List<Data>> {
            override fun onResponse(call: Call<List<Data>>, response: Response<List<Data>>) {
                val listSurah = response.body()
                if (response.isSuccessful && listSurah != null) {
                    _tadarusData.value = Result.Success(listSurah)
                } else {
                    Log.e(TAG, "onFailure: ${response.message()}")
                    _tadarusData.value = Result.Error()
                }
            }

            override fun onFailure(call: Call<List<Data>>, t: Throwable) {
                Log.e(TAG, "onFailure: ${t.message}")
                _tadarusData.value = Result.Error()
            }
        })
        return _tadarusData
    }

    fun getTadarusPredict(
        file: MultipartBody.Part,
        actualText: RequestBody
    ): LiveData<Result<TadarusPredictResponse>> {
        _tadarusPredict.value = Result.Loading
        val client = ApiConfig.getTadarusPredictService().predictTadarus(file, actualText)
        client.enqueue(object : Callback<TadarusPredictResponse> {
            override fun onResponse(
                call: Call<TadarusPredictResponse>,
                response: Response<TadarusPredictResponse>
            ) {
                val predict = response.body()
                if (response.isSuccessful && predict != null) {
                    _tadarusPredict.value = Result.Success(predict)
                } else {
                    Log.e(TAG, "onFailure: ${response.message()}")
                    _tadarusPredict.value = Result.Error()
                }
            }

            override fun onFailure(call: Call<TadarusPredictResponse>, t: Throwable) {
                Log.e(TAG, "onFailure: ${t.message}")
                _tadarusPredict.value = Result.Error()
            }
        })
        return _tadarusPredict
    }

    fun clearTadarusPredictData() {
        _tadarusPredict.value = null
    }

    fun getPrayerTimeByAddress(date: String, address: String): LiveData<Result<Timings>> {
        _prayerTime.value = Result.Loading
        val client = ApiConfig.getPrayerTimeService().getTimingByAddress(date, address)
        client.enqueue(object : Callback<PrayerTimeResponse> {
            override fun onResponse(call: Call<PrayerTimeResponse>, response: Response<PrayerTimeResponse>) {
                val prayerTime = response.body()
                if (response.isSuccessful && prayerTime != null) {
                    _prayerTime.value = Result.Success(prayerTime.data.timings)
                } else {
                    Log.e(TAG, "onFailure: ${response.message()}")
                    _prayerTime.value = Result.Error()
                }
            }

            override fun onFailure(call: Call<PrayerTimeResponse>, t: Throwable) {
                Log.e(TAG, "onFailure: ${t.message}")
                _prayerTime.value = Result.Error()
            }
        })
        return _prayerTime
    }

    companion object {
        private const val TAG = "QuranRepository"

        @Volatile
        private var instance: QuranRepository? = null
        fun getInstance(): QuranRepository = instance ?: synchronized(this) {
            instance ?: QuranRepository()
        }.also { instance = it }
    }
}
