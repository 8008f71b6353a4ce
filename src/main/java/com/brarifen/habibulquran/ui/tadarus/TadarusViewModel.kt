/*
 * Holds the recording flag for the tadarus screen and passes surah and prediction requests
 * straight to QuranRepository. startRecording and stopRecording swap the record button's icon and
 * flip isRecording, which the screen observes to decide what the next tap does.
 */
package com.brarifen.habibulquran.ui.tadarus

import android.widget.ImageButton
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.brarifen.habibulquran.R
import com.brarifen.habibulquran.data.QuranRepository
import com.brarifen.habibulquran.data.remote.response.Data
import com.brarifen.habibulquran.data.remote.response.TadarusPredictResponse
import com.brarifen.habibulquran.utils.Result
import okhttp3.MultipartBody
import okhttp3.RequestBody

class TadarusViewModel(private val quranRepository: QuranRepository) : ViewModel() {

    /**
     * Starts as false, so an observer first sees the idle state.
     */
    private val _isRecording = MutableLiveData<Boolean>(false)
    val isRecording: LiveData<Boolean> = _isRecording

    /**
     * Returns the same LiveData as isRecording; the value is set synchronously, so this must be
     * called on the main thread.
     */
    fun startRecording(ibRecord: ImageButton): LiveData<Boolean> {
        ibRecord.setImageResource(R.drawable.ic_stop_40)
        _isRecording.value = true

        return _isRecording
    }

    fun stopRecording(ibRecord: ImageButton): LiveData<Boolean> {
        ibRecord.setImageResource(R.drawable.ic_mic_24)
        _isRecording.value = false

        return _isRecording
    }

    /**
     * Returns the repository's LiveData as it is; the view model keeps no copy.
     */
    fun getTadarusSurah(): LiveData<Result<List<Data>>> {
        return quranRepository.getTadarusSurah()
    }

    fun getTadarusPredict(file: MultipartBody.Part, actualText: RequestBody): LiveData<Result<TadarusPredictResponse>> {
        return quranRepository.getTadarusPredict(file, actualText)
    }

    fun clearTadarusPredict() {
        quranRepository.clearTadarusPredictData()
    }
}
