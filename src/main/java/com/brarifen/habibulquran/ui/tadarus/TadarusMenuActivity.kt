/*
 * Shows the tadarus menu as a list of surahs, each paired with the signed-in user's total score.
 * Once the stored user id is emitted, it requests the surah list from TadarusViewModel. On success
 * it sorts the list and passes it with the id to setRecycler. setRecycler then requests the user's
 * progress from ProfileViewModel and builds the adapter. A shared loading indicator is shown while
 * either request is loading, and a lost-connection toast appears if either one fails.
 */
package com.brarifen.habibulquran.ui.tadarus

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarifen.habibulquran.R
import com.brarifen.habibulquran.data.local.UserIdPreferences
import com.brarifen.habibulquran.data.remote.response.Data
import com.brarifen.habibulquran.data.remote.response.UserProgressResponse
import com.brarifen.habibulquran.databinding.ActivityTadarusMenuBinding
import com.brarifen.habibulquran.ui.profile.ProfileViewModel
import com.brarifen.habibulquran.utils.Result
import com.brarifen.habibulquran.utils.showLoading
import com.brarifen.habibulquran.utils.showToast
import com.brarifen.habibulquran.utils.viewmodel.QuranViewModelFactory
import com.brarifen.habibulquran.utils.viewmodel.UserID
import com.brarifen.habibulquran.utils.viewmodel.UserViewModelFactory

class TadarusMenuActivity : AppCompatActivity() {

    private lateinit var tadarusViewModel: TadarusViewModel
    private lateinit var profileViewModel: ProfileViewModel
    lateinit var binding: ActivityTadarusMenuBinding
    private lateinit var userID: UserID

    override fun onCreate(savedInstanceState: Bundle?) {
        // The app's default night mode is set to off before super.onCreate, so the activity is
        // created with the light theme.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivityTadarusMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.tadarus)


        val quranFactory: QuranViewModelFactory = QuranViewModelFactory.getInstance(application)
        val userFactory: UserViewModelFactory = UserViewModelFactory.getInstance(application)


    // ViewModelProvider scopes both view models to this activity, so they survive configuration
    // changes and are built by their own factories.
    tadarusViewModel = ViewModelProvider(this, quranFactory)[TadarusViewModel::class.java]
    profileViewModel = ViewModelProvider(this, userFactory)[ProfileViewModel::class.java]

        val userPref = UserIdPreferences(this)
        userID = UserID(userPref)

        // The surah request waits for a user id, because the progress lookup in setRecycler cannot
        // run without it.
        userID.id.observe(this) { id ->

            tadarusViewModel.getTadarusSurah().observe(this) {
                when (it) {
                    is Result.Loading -> binding.loadingTadarus.showLoading(true)

                    is Result.Success -> {
                        binding.loadingTadarus.showLoading(false)
                        val surahData: List<Data> = it.data
                        // Highest number first, so surahs numbered 1, 2 and 114 are shown in the
                        // order 114, 2, 1.
                        val list = surahData.sortedByDescending { it.number }
                        setRecycler(id, list)

                    }

                    is Result.Error -> {
                        binding.loadingTadarus.showLoading(false)
                        showToast(this, getString(R.string.lost_connection))
                    }
                }
            }
        }
    }

    /**
     * Runs only after the surah list has loaded, so the adapter receives both the already sorted
     * list and the score from this second request.
     */
    private fun setRecycler(userId: String, surahData: List<Data>) {

        profileViewModel.getUserProgress(userId).observe(this)
        {
            when (it) {
                is Result.Loading -> binding.loadingTadarus.showLoading(true)

                is Result.Success -> {
                    val data: UserProgressResponse? = it.data
                    val userScore: Int? = data?.result?.score?.totalScore
                    Log.d("TadarusMenuActivity", "USER SCORE: $userScore")
                    Log.d("TadarusMenuActivity", "SCORE ARRAY: ${surahData.size}")

                    val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
                    binding.rvTadarusMenu.layoutManager = layoutManager

                    // If the response carries no total score, the adapter stays null and the list
                    // shows no rows, though the loading indicator is still hidden.
                    val adapter: TadarusMenuAdapter? = userScore?.let { score ->
                        TadarusMenuAdapter(surahData, score)
                    }
                    binding.rvTadarusMenu.adapter = adapter

                    binding.loadingTadarus.showLoading(false)
                }

                is Result.Error -> {
                    binding.loadingTadarus.showLoading(false)
                    showToast(this, getString(R.string.lost_connection))
                }
            }
        }

    }

    /**
     * The up arrow behaves like the back button for this screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
