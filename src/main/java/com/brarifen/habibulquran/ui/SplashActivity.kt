/*
 * Launch screen that turns off night mode, waits half a second, and then routes by the stored user
 * id from UserID's LiveData. A real id opens MainActivity, the NotFound marker opens onboarding,
 * and a null id only shows a toast.
 */
package com.brarifen.habibulquran.ui

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.brarifen.habibulquran.MainActivity
import com.brarifen.habibulquran.R
import com.brarifen.habibulquran.data.local.AuthPreferences
import com.brarifen.habibulquran.data.local.UserIdPreferences
import com.brarifen.habibulquran.ui.onboarding.OnBoardingActivity
import com.brarifen.habibulquran.utils.showToast
import com.brarifen.habibulquran.utils.viewmodel.Token
import com.brarifen.habibulquran.utils.viewmodel.UserID

class SplashActivity : AppCompatActivity() {

    private lateinit var authPreferences: AuthPreferences
    private lateinit var userID: UserID
    private lateinit var token: Token

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the activity is created with night mode already off.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        supportActionBar?.hide()

        authPreferences = AuthPreferences(this)
        val pref = UserIdPreferences(this)
        userID = UserID(pref)
        token = Token(authPreferences)

        // The delay is posted to the main looper, so openNextScreen and its observe call run on
        // the main thread, as LiveData requires.
        Handler(Looper.getMainLooper()).postDelayed({ openNextScreen() }, 500)
    }

    // Opens the main screen when a user id is stored, otherwise the onboarding flow
    private fun openNextScreen() {
        // The observer stays attached for the activity's lifecycle, so each new id value runs the
        // routing again.
        userID.id.observe(this) { id ->
            if (id != null) {
                if (id != "NotFound") {
                    val intent = Intent(this, MainActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this, OnBoardingActivity::class.java)
                    // Unlike the MainActivity branch, this one does not finish the splash, so it
                    // stays on the back stack.
                    startActivity(intent)
                }
            } else showToast(this, "NotFound")
        }
    }
}
