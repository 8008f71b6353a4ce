/*
 * Sets up the app's main screen by forcing light mode, inflating the layout, obtaining a
 * QuranViewModel through its factory, and wiring the bottom navigation bar to the nav host's
 * controller. All of this happens in order inside onCreate. Observers then follow the stored user
 * id and auth token, and the last step asks the view model to load Quran data.
 */
package com.brarifen.habibulquran

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelLazy
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.brarifen.habibulquran.data.local.AuthPreferences
import com.brarifen.habibulquran.data.local.UserIdPreferences
import com.brarifen.habibulquran.databinding.ActivityMainBinding
import com.brarifen.habibulquran.ui.quran.QuranViewModel
import com.brarifen.habibulquran.utils.showToast
import com.brarifen.habibulquran.utils.viewmodel.QuranViewModelFactory
import com.brarifen.habibulquran.utils.viewmodel.Token
import com.brarifen.habibulquran.utils.viewmodel.UserID
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainActivity : AppCompatActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var quranViewModel: QuranViewModel
    private lateinit var token: Token
    private lateinit var authPreferences: AuthPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so this activity is created in light mode from the start.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // Resolving through viewModelStore keeps the same view model across configuration changes.
        quranViewModel = ViewModelLazy(
            QuranViewModel::class,
            { viewModelStore },
            { QuranViewModelFactory.getInstance(application) },
            { defaultViewModelCreationExtras }
        ).value

        val userIdPreferences = UserIdPreferences(this)
        val userId = UserID(userIdPreferences)

        val navView: BottomNavigationView = binding.navView
        // Throws if the layout's fragment with this id is missing or is not a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment
        val navController = navHostFragment.navController

        // These three tabs are top-level, so they show no Up arrow; with no openable layout there
        // is no drawer, and the fallback returns false so Up is not handled elsewhere.
        val appBarConfiguration = AppBarConfiguration.Builder(
            setOf(
                R.id.navigation_home, R.id.navigation_quran, R.id.navigation_profile
            )
        )
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        authPreferences = AuthPreferences(this)
        token = Token(authPreferences)

        // Logging only; the observer stops with this activity's lifecycle.
        userId.id.observe(this) { id ->
            Log.d("MainActivity", "id: $id")
        }

        // "NotFound" marks a missing token, which means the session has ended
        token.token.observe(this) { token ->
            if (token == "NotFound") {
                showToast(this, getString(R.string.session_end))
            }
        }

        // The action bar is hidden above, but it is still bound so its state follows navigation.
        setupActionBarWithNavController(navController, appBarConfiguration)
        navView.setupWithNavController(navController)

        // Runs on every onCreate, including after recreation.
        quranViewModel.getQuranData(this)
    }
}
