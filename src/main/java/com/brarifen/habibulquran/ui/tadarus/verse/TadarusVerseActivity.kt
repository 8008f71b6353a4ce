/*
 * Shows a surah's verses as a four-column grid along with the user's completion progress. onCreate
 * reads the surah and the score list from the intent, copies the verses, and saves the surah
 * number to the default shared preferences. It then observes the stored user id, and for each id
 * it requests the user's progress. On success it lines the progress entries up with the verse
 * order, counts the completed verses, animates the top bar and installs a TadarusVerseAdapter.
 * Loading and error results change nothing, so the grid stays empty until a request succeeds.
 */
package com.brarifen.habibulquran.ui.tadarus.verse

import android.animation.ObjectAnimator
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.brarifen.habibulquran.R
import com.brarifen.habibulquran.data.local.UserIdPreferences
import com.brarifen.habibulquran.data.remote.response.Data
import com.brarifen.habibulquran.data.remote.response.ProgressItem
import com.brarifen.habibulquran.data.remote.response.VersesItem
import com.brarifen.habibulquran.databinding.ActivityTadarusVerseBinding
import com.brarifen.habibulquran.ui.profile.ProfileViewModel
import com.brarifen.habibulquran.utils.Result
import com.brarifen.habibulquran.utils.viewmodel.UserID
import com.brarifen.habibulquran.utils.viewmodel.UserViewModelFactory

class TadarusVerseActivity : AppCompatActivity() {

    private lateinit var profileViewModel: ProfileViewModel
    lateinit var binding: ActivityTadarusVerseBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTadarusVerseBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.choose_ayat)

        profileViewModel = ViewModelProvider(this, UserViewModelFactory.getInstance(this)).get(
            ProfileViewModel::class.java
        )

        var userProgress: ProgressItem?
        val surahData = intent.getParcelableExtra<Data>("ExtraVerse")!!
        // Index 0 of this list is the score and index 1 the count of completed verses. A missing
        // list or entry throws, so the caller must send both.
        var userScore = intent.getIntegerArrayListExtra("ExtraVerseScore")?.get(0)!!
        var totalUserAyatCompleted = intent.getIntegerArrayListExtra("ExtraVerseScore")?.get(1)!!
        userProgress = intent.getParcelableExtra<ProgressItem>("ExtraVerseProgress")
        val pref = UserIdPreferences(this)
        val userIdViewModel = UserID(pref)
        Log.d("TadarusVerseActivity", "userScore: $userScore")
        Log.d("TadarusVerseActivity", "userProgress: ${userProgress}")

        // Copies each verse field by field into a new ArrayList for the adapter; the !! throws if
        // the surah carries no verse list.
        val ayatList: ArrayList<VersesItem> = ArrayList()
        surahData.verses!!.forEach { item ->
            val ayat = VersesItem(
                number = item.number,
                translation = item.translation,
                text = item.text,
                audio = item.audio,
                ayatId = item.ayatId
            )
            ayatList.add(ayat)
        }
        var surahNumber = surahData.number
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        val editor = sharedPreferences.edit()
        // Stores the surah number under the key "AyatNumber" in the default shared preferences;
        // apply writes it in the background.
        editor.putInt("AyatNumber", surahNumber)
        editor.apply()

        // Each id the LiveData emits starts a new getUserProgress call with its own observer; the
        // !! throws on a null id.
        userIdViewModel.id.observe(this) {
            profileViewModel.getUserProgress(it!!)
                .observe(this) { result ->
                    when (result) {
                        is Result.Success -> {
                            val data = result.data
                            val userProgressList = data?.result?.progress
                            // One progress entry per verse, in verse order; missing ones start at rating 0
                            val correctedOrderProgress: List<ProgressItem> = ayatList
                                .map { item ->
                                    userProgressList?.firstOrNull { it?.ayatId == item.ayatId }
                                        ?: ProgressItem(ayatId = item.ayatId, maxRating = 0)
                                }

                            // Replaces the score read from the intent with the server's total, so
                            // the adapter unlocks verses by the server value; this throws if the
                            // response has no score.
                            userScore = data?.result?.score?.totalScore!!
                            // A verse counts as completed only when its rating is above 2, so the
                            // rating-0 fillers never count; for example, ratings 3, 1, 0, 5 give
                            // 2.
                            totalUserAyatCompleted = correctedOrderProgress.count { it.maxRating!! > 2 }
                            // Animates to count × 1000 against a max of verses × 1000, so 2 of 7
                            // verses animates from 0 to 2000 of 7000 over 750 ms; the scaling
                            // gives the animation more in-between values.
                            val animPbTopBar = ObjectAnimator.ofInt(binding.progressBar2, "progress", totalUserAyatCompleted*1000).setDuration(750)
                            animPbTopBar.start()
                            binding.tvProgressVerse.text =
                                "${totalUserAyatCompleted}/${surahData.numberOfVerses}"

                            Log.d("TadarusVerseActivity", "progress: $correctedOrderProgress")
                            Log.d("TadarusVerseActivity", "progress legth: ${correctedOrderProgress.size}")
                            Log.d("TadarusVerseActivity", "ayat list legth: ${ayatList.size}")

                            // Every successful result replaces the layout manager and the adapter,
                            // each built from the latest score and the aligned progress.
                            binding.apply {
                                rvVerse.layoutManager =
                                    GridLayoutManager(this@TadarusVerseActivity, 4, GridLayoutManager.VERTICAL, false)
                                val ayatAdapter =
                                    TadarusVerseAdapter(ayatList, userScore, correctedOrderProgress, surahData)
                                rvVerse.adapter = ayatAdapter
                            }
                        }

                        is Result.Loading -> {

                        }

                        is Result.Error -> {

                        }
                    }
                }
        }

        // This runs before any result arrives, because LiveData delivers values only once the
        // activity is started, so the animation always sees this max.
        binding.progressBar2.max = (surahData.numberOfVerses * 1000)
        binding.tvSurahVerse.text = surahData.name.transliteration?.id


    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation in the action bar closes the screen the same way Back does.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

}
