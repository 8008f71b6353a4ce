/*
 * Shows the hijaiyah letters as a four-column grid and forces light mode for the app. onCreate
 * sets up the layout, gets HijaiyahViewModel from the shared factory and observes getAllHijaiyah.
 * While the result is Loading the spinner shows. On Error the spinner hides and a lost-connection
 * toast appears. On Success the spinner hides and a new HijaiyahMenuAdapter is built over the
 * whole response. Tapping the up arrow goes back.
 */
package com.brarifen.habibulquran.ui.hijaiyah

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.recyclerview.widget.GridLayoutManager
import com.brarifen.habibulquran.R
import com.brarifen.habibulquran.databinding.ActivityMakhrajMenuBinding
import com.brarifen.habibulquran.utils.Result
import com.brarifen.habibulquran.utils.showLoading
import com.brarifen.habibulquran.utils.showToast
import com.brarifen.habibulquran.utils.viewmodel.QuranViewModelFactory

class HijaiyahMenuActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMakhrajMenuBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        //buat turn off DarkMode
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        // setDefaultNightMode applies to every AppCompat activity in the process, not just this
        // one.
        super.onCreate(savedInstanceState)
        binding = ActivityMakhrajMenuBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.belajar_makhraj)

        val factory = QuranViewModelFactory.getInstance(application)
        // The viewModels delegate is lazy and scoped to this activity, so the view model is
        // created at its first use on the next line and survives configuration changes.
        val hijaiyahViewModel: HijaiyahViewModel by viewModels { factory }

        // The observer is tied to this activity's lifecycle, so updates are only delivered while
        // it is started.
        hijaiyahViewModel.getAllHijaiyah().observe(this) { result ->
            when (result) {
                is Result.Loading -> {
                    binding.loadingMakhraj.showLoading(true)
                }
                is Result.Error -> {
                    binding.loadingMakhraj.showLoading(false)
                    showToast(this, getString(R.string.lost_connection))
                }
                is Result.Success -> {
                    binding.loadingMakhraj.showLoading(false)
                    // Each Success sets a fresh layout manager and adapter, replacing any list
                    // shown before.
                    binding.rvMakhrajMenu.apply {
                        layoutManager =
                            GridLayoutManager(this@HijaiyahMenuActivity, 4, GridLayoutManager.VERTICAL, false)
                        adapter = HijaiyahMenuAdapter(result.data)
                    }
                }
            }
        }
    }
    override fun onSupportNavigateUp(): Boolean {
        // onBackPressed runs first, so the up arrow behaves like the back button.
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
