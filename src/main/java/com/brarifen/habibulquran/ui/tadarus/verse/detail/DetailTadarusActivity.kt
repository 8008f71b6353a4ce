/*
 * Runs one recitation check for a single verse: it shows the verse, plays its reference audio,
 * records the user reading it and sends the recording for a prediction. The record button has two
 * roles, switched by TadarusViewModel.isRecording: onTadarusRecord starts an MP3 recording into
 * the cache, and getTadarusPrediction stops it and uploads it with the verse text. The answer is
 * shown in a bottom sheet with a star rating. Continue or done follow from that rating, and
 * saveProgress stores it through ProfileViewModel. onDestroy stops and releases the player and the
 * recorder and clears the prediction held by the view model.
 */
package com.brarifen.habibulquran.ui.tadarus.verse.detail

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
import androidx.lifecycle.ViewModelProvider
import com.brarifen.habibulquran.R
import com.brarifen.habibulquran.data.local.UserIdPreferences
import com.brarifen.habibulquran.data.remote.response.Data
import com.brarifen.habibulquran.data.remote.response.VersesItem
import com.brarifen.habibulquran.databinding.ActivityDetailTadarusBinding
import com.brarifen.habibulquran.databinding.FragmentMicNotAllowDialogBinding
import com.brarifen.habibulquran.databinding.FragmentResultTadarusDialogBinding
import com.brarifen.habibulquran.ui.profile.ProfileViewModel
import com.brarifen.habibulquran.ui.tadarus.TadarusViewModel
import com.brarifen.habibulquran.utils.Result
import com.brarifen.habibulquran.utils.hideContent
import com.brarifen.habibulquran.utils.setSafeOnClickListener
import com.brarifen.habibulquran.utils.showContent
import com.brarifen.habibulquran.utils.showLoading
import com.brarifen.habibulquran.utils.showToast
import com.brarifen.habibulquran.utils.viewmodel.QuranViewModelFactory
import com.brarifen.habibulquran.utils.viewmodel.UserID
import com.brarifen.habibulquran.utils.viewmodel.UserViewModelFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.hernandazevedo.androidmp3recorder.MP3Recorder
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DetailTadarusActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDetailTadarusBinding
    /**
     * Null until the first recording starts and set back to null in onDestroy, so every use goes
     * through ?.
     */
    private var mRecorder: MP3Recorder? = null
    private lateinit var tadarusViewModel: TadarusViewModel
    private lateinit var profileViewModel: ProfileViewModel
    private lateinit var userID: UserID
    private lateinit var mediaPlayer: MediaPlayer
    /**
     * The file of the latest recording. getTadarusPrediction uploads nothing while it is null.
     */
    private var audioFile: File? = null
    internal lateinit var verse: VersesItem
    internal lateinit var surahData: Data
    private lateinit var bindingMicDialog: FragmentMicNotAllowDialogBinding
    /**
     * Replaced each time a result dialog is built; showRating writes into whichever binding is
     * current.
     */
    internal lateinit var bindingDialog: FragmentResultTadarusDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivityDetailTadarusBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val quranFactory = QuranViewModelFactory.getInstance(application)
        // The delegate is local, so its value is copied into the field that the other methods use.
        val viewModel: TadarusViewModel by viewModels { quranFactory }
        tadarusViewModel = viewModel
        // Progress is saved through ProfileViewModel, which comes from the user factory rather
        // than the Quran one.
        profileViewModel = ViewModelProvider(this, UserViewModelFactory.getInstance(application))[ProfileViewModel::class.java]
        userID = UserID(UserIdPreferences(this))

        // The result of this request is not read here. onTadarusRecord checks the permission again
        // on every tap.
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), 0)

        // The extras come from TadarusVerseAdapter: the verse number within the surah, the verse
        // count and the whole surah, which is required.
        val verseNumber = intent.getIntExtra("ExtraVerseDetail", 0)
        val verseLength = intent.getIntExtra("ExtraVerseDetailInfo", 0)
        surahData = intent.getParcelableExtra("ExtraVerseDetailData")!!
        // Throws if the surah has no verses, or if none has this in-surah number, for example when
        // ExtraVerseDetail is missing and defaults to 0.
        verse = surahData.verses!!.first { it.number?.inSurah == verseNumber }

        supportActionBar?.let {
            it.title = surahData.name.transliteration?.id
            it.setDisplayHomeAsUpEnabled(true)
        }
        binding.tvAyatSurah.text = verse.text?.arab

        mediaPlayer = MediaPlayer()
        val btnRecord = binding.btnRecordRecite
        // Each change of isRecording replaces the button's listener. While not recording a tap
        // starts a recording; while recording a tap ends it and asks for the prediction.
        tadarusViewModel.isRecording.observe(this) {
            if (!it) {
                btnRecord.setSafeOnClickListener { onTadarusRecord() }
            } else {
                btnRecord.setSafeOnClickListener { getTadarusPrediction(verseNumber, verseLength) }
            }
        }

        binding.btnPlaySound.setOnClickListener {
            onPlayAudio()
        }
    }

    internal fun onPlayAudio() {
        val audioUrl = verse.audio?.primary

        mediaPlayer.reset()
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )

        try {
            // A failure from setDataSource or prepareAsync lands in the catch, and that verse's
            // audio does not play.
            mediaPlayer.setDataSource(audioUrl)
            // prepareAsync() loads the audio off the main thread and starts it once prepared,
            // so the player is only touched on the main thread and release() ends the load.
            mediaPlayer.setOnPreparedListener { it.start() }
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
            mediaPlayer.stop()
        }
    }

    internal fun onTadarusRecord() {
        val permission = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.RECORD_AUDIO)
        // Checked on every tap, because the user may have refused the request made in onCreate or
        // changed it in settings since then.
        if (permission == PackageManager.PERMISSION_GRANTED) {
            // The reference audio is stopped so it is not playing while the user records.
            if (mediaPlayer.isPlaying) mediaPlayer.stop()
            // Every recording reuses this one path in the cache directory, and audioFile is
            // pointed at it for the upload.
            val outputFile = File(cacheDir, "audio.mp3")
            mRecorder = MP3Recorder(outputFile)
            mRecorder?.start()
            audioFile = outputFile
            // The view model is told that recording has started, which flips the button to its
            // stop-and-predict role.
            tadarusViewModel.startRecording(binding.btnRecordRecite)
            binding.loadingRecord.showContent()
            binding.tvClickMic.text = getString(R.string.press_to_stop)
        } else {
            // Without the permission, a cancelable sheet explains it, and its button opens this
            // app's page in the system settings.
            val micNotAllowDialog = BottomSheetDialog(this@DetailTadarusActivity)
            micNotAllowDialog.setCancelable(true)
            bindingMicDialog = FragmentMicNotAllowDialogBinding.inflate(layoutInflater)
            micNotAllowDialog.setContentView(bindingMicDialog.root)
            micNotAllowDialog.show()

            bindingMicDialog.btnSetPermission.setSafeOnClickListener {
                micNotAllowDialog.dismiss()
                val appDetailIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // A package: URI with this app's package name selects this app's details page.
                appDetailIntent.data = Uri.fromParts("package", packageName, null)
                startActivity(appDetailIntent)
            }
        }
    }

    internal fun getTadarusPrediction(verseNumber: Int, verseLength: Int) {
        // The button stays disabled until the finally block below. That block runs once the
        // observer is attached, not when the prediction arrives, and isShowLoading hides the
        // button while the request is loading.
        binding.btnRecordRecite.isEnabled = false
        if (mediaPlayer.isPlaying) mediaPlayer.stop()
        // Null-safe, because no recorder exists if a recording never started here.
        mRecorder?.stop()
        // Returns the button to its record role through isRecording.
        tadarusViewModel.stopRecording(binding.btnRecordRecite)
        binding.loadingRecord.hideContent()
        binding.tvClickMic.text = getString(R.string.press_mic_ayat)

        // The upload runs on the main thread 300 ms after the recorder was stopped, so the file is
        // read only after that pause.
        Handler(Looper.getMainLooper()).postDelayed({
            if (audioFile != null) {
                // The recording is sent as the multipart part "file" with type audio/mpeg, under
                // the file's own name.
                val requestFile = audioFile!!.asRequestBody("audio/mpeg".toMediaTypeOrNull())
                val audioMultipart = MultipartBody.Part.createFormData("file", audioFile!!.name, requestFile)
                // The verse's Arabic text is sent as plain text next to the audio; an absent text
                // is sent as an empty string.
                val actualText = verse.text?.arab.orEmpty().toRequestBody("text/plain".toMediaTypeOrNull())

                // Nullable so that the dismiss listener can drop the reference; the dialog cannot
                // be cancelled, so only retry, continue or done closes it.
                var resultDialog: BottomSheetDialog? = BottomSheetDialog(this@DetailTadarusActivity)
                resultDialog?.setCancelable(false)
                bindingDialog = FragmentResultTadarusDialogBinding.inflate(layoutInflater)
                resultDialog?.setContentView(bindingDialog.root)

                try {
                    // Each request gives a LiveData that is observed for the activity's lifetime
                    // and steps through Loading, then Success or Error.
                    tadarusViewModel.getTadarusPredict(audioMultipart, actualText).observe(this@DetailTadarusActivity) { result ->
                        when (result) {
                            is Result.Loading -> isShowLoading(true)
                            is Result.Success -> {
                                isShowLoading(false)
                                val resultResponse = result.data
                                // Only a response with error == false shows the dialog and saves
                                // progress; a null response or error == true closes the dialog
                                // unseen.
                                if (resultResponse?.error == false) {
                                    // A missing rating counts as 0. Then, like any value outside 2
                                    // to 5, it falls to the one-star branch; a rating of 3 shows
                                    // the three-star set.
                                    val rating = resultResponse.rating ?: 0
                                    with(bindingDialog) {
                                        // Only the star animation of this rating is shown, with
                                        // its title and description.
                                        when (rating) {
                                            5 -> showRating(animationFiveStar, R.string.five_star_title, R.string.five_star_desc)
                                            4 -> showRating(animationFourStar, R.string.four_star_title, R.string.four_star_desc)
                                            3 -> showRating(animationThreeStar, R.string.three_star_title, R.string.three_star_desc)
                                            2 -> showRating(animationTwoStar, R.string.two_star_title, R.string.two_star_desc)
                                            else -> showRating(animationOneStar, R.string.one_star_title, R.string.one_star_desc)
                                        }
                                        tvPredicted.text = resultResponse.predictedText
                                        tvRetry.setSafeOnClickListener {
                                            resultDialog?.dismiss()
                                        }
                                        // A verse counts as done only with a rating above 2, so
                                        // a lower one offers retry alone. Continue opens the next
                                        // verse while this one is below the verse count; the last
                                        // verse shows the done label and finishes.
                                        if (rating <= 2) {
                                            // With rating 2 or lower only retry is left, which
                                            // closes the dialog so the user can record the same
                                            // verse again.
                                            btnContinue.hideContent()
                                        } else if (verseNumber < verseLength) {
                                            // For example, at verse 3 of 7 continue opens verse 4
                                            // with the same verse count and surah, so the chain
                                            // can go on to the last verse.
                                            btnContinue.setSafeOnClickListener {
                                                resultDialog?.dismiss()
                                                startActivity(Intent(this@DetailTadarusActivity, DetailTadarusActivity::class.java)
                                                    .putExtra("ExtraVerseDetail", verseNumber + 1)
                                                    .putExtra("ExtraVerseDetailInfo", verseLength)
                                                    .putExtra("ExtraVerseDetailData", surahData)
                                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                )
                                            }
                                        } else {
                                            // At the last verse, for example verse 7 of 7, the
                                            // button reads done and finishing returns to the
                                            // screen that opened this verse.
                                            btnContinue.text = getString(R.string.done)
                                            btnContinue.setSafeOnClickListener {
                                                resultDialog?.dismiss()
                                                finish()
                                            }
                                        }
                                    }
                                    resultDialog?.show()
                                    // The rating is saved whenever the response has no error,
                                    // including ratings of 2 or lower that offer only a retry.
                                    saveProgress(rating)
                                } else {
                                    resultDialog?.hide()
                                    resultDialog?.dismiss()
                                }

                                // Once the dialog is gone the reference is dropped, so later calls
                                // through resultDialog?. do nothing.
                                resultDialog?.setOnDismissListener {
                                    resultDialog = null
                                }
                            }
                            is Result.Error -> {
                                isShowLoading(false)
                                showToast(
                                    this@DetailTadarusActivity,
                                    getString(R.string.lost_connection)
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // The button is enabled again here even when the observer throws while being
                    // attached, because finally always runs.
                    binding.btnRecordRecite.isEnabled = true
                }
            }
        }, 300)
    }

    /**
     * Makes the given star animation visible and fills the current dialog's title and description
     * from string resources.
     */
    private fun showRating(animation: View, title: Int, desc: Int) {
        animation.showContent()
        bindingDialog.tvCorrect.text = getString(title)
        bindingDialog.tvDescCorrect.text = getString(desc)
    }

    /**
     * Saves the rating for this verse, then drops the cached progress and fetches it again, so the
     * verse grid and the tadarus menu below get the new progress when they show again.
     */
    private fun saveProgress(rating: Int) {
        // A progress update is sent for each user id that the id LiveData emits. verse.ayatId must
        // be set, as it is only for tadarus verses, or the !! throws.
        userID.id.observe(this) { userId ->
            profileViewModel.updateProgress(userId, verse.ayatId!!, rating).observe(this) { result ->
                when (result) {
                    is Result.Success -> {
                        // The cached progress is dropped before it is fetched again, so screens
                        // that read it get the new value rather than the old list.
                        profileViewModel.clearUserProgressBefore()
                        profileViewModel.getUserProgress(userId)
                    }
                    is Result.Error -> showToast(this, getString(R.string.failed_to_save))
                    else -> {}
                }
            }
        }
    }

    /**
     * During loading the record button is hidden and the hint asks the user to wait; afterwards
     * both are restored.
     */
    internal fun isShowLoading(isLoading: Boolean) {
        binding.loadingForResult.showLoading(isLoading)
        if (isLoading) {
            binding.btnRecordRecite.visibility = View.GONE
            binding.tvClickMic.text = getString(R.string.wait_for_prediction)
        } else {
            binding.btnRecordRecite.visibility = View.VISIBLE
            binding.tvClickMic.text = getString(R.string.press_mic_ayat)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is stopped only while playing and then released, so it cannot be used after
        // this point.
        if (mediaPlayer.isPlaying) mediaPlayer.stop()
        mediaPlayer.release()

        // A recording still running when the screen closes is stopped before the recorder is
        // dropped.
        if (mRecorder?.isRecording == true) {
            mRecorder?.stop()
        }
        mRecorder = null

        // The prediction held by the view model is cleared, so the next verse screen does not
        // start with this verse's result.
        tadarusViewModel.clearTadarusPredict()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
