/*
 * Keeps a recording flag and passes hijaiyah data and prediction requests on to QuranRepository.
 * startRecording and stopRecording switch the given button's icon between stop and mic. They also
 * set the flag and return the same LiveData exposed as isRecording. The other methods hand their
 * calls to the repository unchanged.
 */
package com.brarifen.habibulquran.ui.hijaiyah

import android.widget.ImageButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brarifen.habibulquran.R
import com.brarifen.habibulquran.data.QuranRepository
import com.brarifen.habibulquran.data.remote.response.HijaiyahPredictResponse
import com.brarifen.habibulquran.data.remote.response.HijaiyahResponse
import com.brarifen.habibulquran.utils.Result
import okhttp3.MultipartBody

class HijaiyahViewModel(private val quranRepository: QuranRepository): ViewModel() {

    /**
     * The flag starts as false, so observers first see a not-recording state.
     */
    private val _isRecording = MutableLiveData<Boolean>(false)
    val isRecording: LiveData<Boolean> = _isRecording


    fun startRecording(ibRecord: ImageButton): LiveData<Boolean> {
        ibRecord.setImageResource(R.drawable.ic_stop_40)
        // Setting value must happen on the main thread, and observers receive the change at once.
        _isRecording.value = true

        return _isRecording

    }

    fun stopRecording(ibRecord: ImageButton): LiveData<Boolean> {
        ibRecord.setImageResource(R.drawable.ic_mic_24)
        _isRecording.value = false

        return _isRecording
    }

    fun getAllHijaiyah(): LiveData<Result<HijaiyahResponse>> {
        return quranRepository.getAllHijaiyah()
    }

    /**
     * The audio part is passed on as is, and the result arrives as LiveData.
     */
    fun getHijaiyahPredict(audioFile: MultipartBody.Part): LiveData<Result<HijaiyahPredictResponse>> {
        return quranRepository.getHijaiyahPredict(audioFile)
    }

    fun clearHijaiyahPredict(){
        return quranRepository.clearHijaiyahPredictData()
    }
}
