package com.brarifen.habibulquran.ui.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.brarifen.habibulquran.R
import com.brarifen.habibulquran.ui.auth.LoginActivity
import com.brarifen.habibulquran.utils.setSafeOnClickListener

class OnBoardingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Light mode is set before super.onCreate so the screen is created in light mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_boarding)
        supportActionBar?.hide()

        // The three intro items are static in the layout; only the start button is wired.
        findViewById<View>(R.id.btnStart).setSafeOnClickListener {
            startActivity(Intent(this, LoginActivity::class.java))
        }
    }
}
