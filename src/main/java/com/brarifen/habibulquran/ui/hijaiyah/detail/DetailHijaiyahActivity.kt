/*
 * Shows one hijaiyah letter picked by id from a parcelled list. It plays the letter's reference
 * audio, records the user's voice to an MP3 in the cache directory, and uploads that recording for
 * a prediction that is compared with the letter's expected label. The record button changes role
 * by observing the view model's isRecording value: while it is false a tap starts recording, and
 * while it is true a tap stops recording and submits. A result bottom sheet then offers a retry,
 * or moves on by relaunching this activity for the next id with the same list, and offers Done on
 * the last id. The MediaPlayer is created in onCreate and released in onDestroy.
 */
package com.brarifen.habibulquran.ui.hijaiyah.detail

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.brarifen.habibulquran.R
import com.brarifen.habibulquran.data.remote.response.DataItem
import com.brarifen.habibulquran.data.remote.response.HijaiyahResponse
import com.brarifen.habibulquran.databinding.ActivityDetailMakhrajBinding
import com.brarifen.habibulquran.databinding.FragmentMicNotAllowDialogBinding
import com.brarifen.habibulquran.databinding.FragmentResultMakhrajDialogBinding
import com.brarifen.habibulquran.ui.hijaiyah.HijaiyahViewModel
import com.brarifen.habibulquran.utils.Result
import com.brarifen.habibulquran.utils.hideContent
import com.brarifen.habibulquran.utils.setSafeOnClickListener
import com.brarifen.habibulquran.utils.showContent
import com.brarifen.habibulquran.utils.showLoading
import com.brarifen.habibulquran.utils.showToast
import com.brarifen.habibulquran.utils.viewmodel.QuranViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hernandazevedo.androidmp3recorder.MP3Recorder
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class DetailHijaiyahActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDetailMakhrajBinding
    /**
     * Null until the first recording starts; each recording replaces it with a new instance
     * writing to the same file.
     */
    private var mRecorder: MP3Recorder? = null
    private lateinit var hijaiyahViewModel: HijaiyahViewModel
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * Set when recording starts and never cleared, so a later submission re-reads whatever is
     * currently in audio.mp3.
     */
    private var audioFile: File? = null
    private var makhrajAudio: String? = null
    /**
     * Expected label; only this side is lowercased before comparing with the server's
     * predictedLabel.
     */
    internal var makhrajPredict: String? = null
    private lateinit var bindingMicDialog: FragmentMicNotAllowDialogBinding
    internal lateinit var bindingDialog : FragmentResultMakhrajDialogBinding
    /**
     * Passed unchanged into the next letter's intent, so the chain of letters continues without
     * reloading the list.
     */
    internal lateinit var listHijaiyah : HijaiyahResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the activity is created in light mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivityDetailMakhrajBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val factory = QuranViewModelFactory.getInstance(application)
        val viewModel: HijaiyahViewModel by viewModels { factory }
        hijaiyahViewModel = viewModel
        supportActionBar?.let {
            it.title = getString(R.string.makhraj)
            it.setDisplayHomeAsUpEnabled(true)
        }

        // Asks each time the screen opens; the result callback is not handled here, so permission
        // is checked again when recording starts.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 0)

        // A missing extra becomes 0, and the lookup below then needs an item with id 0.
        val makhrajId = intent.getIntExtra("makhraj", 0)
        listHijaiyah = intent.getParcelableExtra("ExtraHijaiyah")!!
        val listHijaiyahSize = listHijaiyah.data.size
        // Throws IndexOutOfBoundsException if no item matches; if several match, the first one is
        // used.
        val letter: DataItem = listHijaiyah.data.filter {
            it.hijaiyahId == makhrajId
        }[0]

        makhrajPredict = letter.prediction
        makhrajAudio = letter.audio
        binding.tvHijaiyahLetter.text = letter.arabic
        binding.tvPronounce.text = letter.pronounciation

        mediaPlayer = MediaPlayer()
        val btnRecord = binding.btnRecordMakhraj
        val isRecording = hijaiyahViewModel.isRecording
        // Each change re-registers the click handler, so a single button alternates between
        // starting a recording and stopping and submitting it.
        isRecording.observe(this) {
            if (!it) {
                btnRecord.setSafeOnClickListener { onMakhrajRecord() }
            } else {
                btnRecord.setSafeOnClickListener { getMakhrajPrediction(makhrajId, listHijaiyahSize) }
            }
        }

        binding.btnPlayMakhraj.setOnClickListener{
            onPlayAudio()
        }

    }

    /**
     * Calling reset first lets repeated taps restart playback from the beginning, even while a
     * previous load or play is still running.
     */
    internal fun onPlayAudio() {
        val audioUrl = makhrajAudio

        mediaPlayer.reset()
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )

        try {
            mediaPlayer.setDataSource(audioUrl)
            // prepareAsync() loads the audio off the main thread and starts it once prepared,
            // so the player is only touched on the main thread and release() ends the load.
            mediaPlayer.setOnPreparedListener { it.start() }
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            // A failure from setDataSource is logged and playback is not started.
            e.printStackTrace()
            mediaPlayer.stop()
        }
    }

    internal fun onMakhrajRecord() {
        val permission = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.RECORD_AUDIO)
        if (permission == PackageManager.PERMISSION_GRANTED) {
            // Stops the reference audio so it is not playing while the microphone records.
            if (mediaPlayer.isPlaying) mediaPlayer.stop()
            // The fixed name means each recording overwrites the previous one.
            val outputFile = File(cacheDir, "audio.mp3")
            mRecorder = MP3Recorder(outputFile)
            mRecorder?.start()
            audioFile = outputFile
            hijaiyahViewModel.startRecording(binding.btnRecordMakhraj)
            binding.loadingRecord.showContent()
            binding.tvClickMic.text = getString(R.string.press_to_stop)
        } else {
            // When the permission is denied, a bottom sheet links to this app's system details
            // page so the user can grant the microphone there.
            val micNotAllowDialog = BottomSheetDialog(this@DetailHijaiyahActivity)
            micNotAllowDialog.setCancelable(true)
            bindingMicDialog = FragmentMicNotAllowDialogBinding.inflate(layoutInflater)
            micNotAllowDialog.setContentView(bindingMicDialog.root)
            micNotAllowDialog.show()

            bindingMicDialog.btnSetPermission.setSafeOnClickListener {
                micNotAllowDialog.dismiss()
                val appDetailIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                appDetailIntent.data = Uri.fromParts("package", packageName, null)
                startActivity(appDetailIntent)
            }
        }
    }

    internal fun getMakhrajPrediction(hijaiyahId: Int?, hijaiyahLength: Int){
        // Disabled so a second tap cannot stop the recorder or submit twice while this call is
        // running.
        binding.btnRecordMakhraj.isEnabled = false
        if (mediaPlayer.isPlaying) mediaPlayer.stop()
        mRecorder?.stop()
        hijaiyahViewModel.stopRecording(binding.btnRecordMakhraj)
        binding.loadingRecord.hideContent()
        binding.tvClickMic.text = getString(R.string.press_mic_ayat)

        // The upload starts 300 ms after the recorder is stopped and runs on the main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            if (audioFile != null) {
                val requestFile = audioFile!!.asRequestBody("audio/mpeg".toMediaTypeOrNull())
                val audioMultipart = MultipartBody.Part.createFormData("", audioFile!!.name, requestFile)

                // Kept as a nullable var so the dismiss listener can clear it; the button handlers
                // below capture this var.
                var resultDialog: BottomSheetDialog? = BottomSheetDialog(this@DetailHijaiyahActivity)
                resultDialog?.setCancelable(false)
                bindingDialog = FragmentResultMakhrajDialogBinding.inflate(layoutInflater)
                resultDialog?.setContentView(bindingDialog.root)

                try {
                    // The finally block runs as soon as the observer is registered, not when a
                    // result arrives; while the request is loading, isShowLoading hides the button
                    // instead.
                    hijaiyahViewModel.getHijaiyahPredict(audioMultipart).observe(this@DetailHijaiyahActivity) { result ->
                        when (result) {
                            is Result.Loading -> isShowLoading(true)
                            is Result.Success -> {
                                isShowLoading(false)
                                val resultResponse = result.data
                                // Equality with false rules out both a null response and error ==
                                // true; in those cases the sheet, which was never shown, is
                                // dismissed.
                                if (resultResponse?.error == false) {
                                    // Example: a prediction of "Alif" becomes "alif" and matches
                                    // only if predictedLabel is exactly "alif".
                                    if (resultResponse.predictedLabel == makhrajPredict?.lowercase()) {
                                        with(bindingDialog) {
                                            tvCorrect.showContent()
                                            animationViewCorrect.showContent()
                                            tvDescCorrect.showContent()
                                            btnContinue.showContent()
                                            tvRetry.showContent()
                                            tvRetry.setSafeOnClickListener {
                                                resultDialog?.dismiss()
                                            }
                                            // Continues while the id is below the list size. For
                                            // example, with a size of 28, id 27 leads to 28 and id
                                            // 28 shows Done. The !! throws if the id is null.
                                            if (hijaiyahId!! < hijaiyahLength){
                                                btnContinue.setSafeOnClickListener {
                                                    resultDialog?.dismiss()
                                                    // CLEAR_TOP targets this same activity class, so the
                                                    // current screen is replaced rather than stacked
                                                    // under the next letter.
                                                    startActivity(Intent(this@DetailHijaiyahActivity, DetailHijaiyahActivity::class.java)
                                                        .putExtra("makhraj", hijaiyahId + 1)
                                                        .putExtra("ExtraHijaiyah", listHijaiyah)
                                                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                    )
                                                }
                                            } else {
                                                btnContinue.text = getString(R.string.done)
                                                btnContinue.setSafeOnClickListener {
                                                    resultDialog?.dismiss()
                                                    finish()
                                                }
                                            }
                                        }
                                        resultDialog?.show()
                                    } else {
                                        with(bindingDialog) {
                                            tvIncorrect.showContent()
                                            animationViewIncorrect.showContent()
                                            tvDescIncorrect.showContent()
                                            btnIncorrectRetry.showContent()
                                            btnIncorrectRetry.setSafeOnClickListener {
                                                resultDialog?.dismiss()
                                            }
                                        }
                                        resultDialog?.show()
                                    }
                                } else {
                                    // Runs when the response reports an error or is null, so no
                                    // result sheet appears.
                                    resultDialog?.hide()
                                    resultDialog?.dismiss()
                                }

                                // Attached after show; once the sheet is dismissed, the ?. calls
                                // in later callbacks do nothing.
                                resultDialog?.setOnDismissListener {
                                    resultDialog = null
                                }
                            }
                            is Result.Error -> {
                                // On error, loading ends and a toast is shown; no result sheet is
                                // created.
                                isShowLoading(false)
                                showToast(
                                    this@DetailHijaiyahActivity,
                                    "Connection Error"
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    binding.btnRecordMakhraj.isEnabled = true
                }
            }
        }, 300)
    }

    /**
     * While waiting, the record button is hidden and the prompt changes; afterwards both are
     * restored.
     */
    internal fun isShowLoading(isLoading: Boolean) {
        binding.loadingForResult.showLoading(isLoading)
        if (isLoading) {
            binding.btnRecordMakhraj.visibility = View.GONE
            binding.tvClickMic.text = getString(R.string.wait_for_prediction)
        } else {
            binding.btnRecordMakhraj.visibility = View.VISIBLE
            binding.tvClickMic.text = getString(R.string.press_mic_ayat)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped before release, and the recorder is stopped only if it is still
        // recording, so neither keeps running after the screen is gone.
        if (mediaPlayer.isPlaying) mediaPlayer.stop()
        mediaPlayer.release()

        if (mRecorder?.isRecording == true) {
            mRecorder?.stop()
        }
        mRecorder = null

        // Clears the prediction held by the view model when this screen is destroyed.
        hijaiyahViewModel.clearHijaiyahPredict()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Runs back navigation first, then returns the superclass result.
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
