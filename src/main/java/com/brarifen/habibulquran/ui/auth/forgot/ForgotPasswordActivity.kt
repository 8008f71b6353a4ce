/*
 * Collects an email address, checks its format locally, and only then asks the auth view model to
 * send a password reset. The request's result is observed as a stream: loading shows the progress
 * bar, success closes the screen with a confirmation toast, and an error hides the bar and
 * explains the failure. The action bar's up arrow behaves like back.
 */
package com.brarifen.habibulquran.ui.auth.forgot

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.brarifen.habibulquran.R
import com.brarifen.habibulquran.databinding.ActivityForgotPasswordBinding
import com.brarifen.habibulquran.ui.auth.AuthViewModel
import com.brarifen.habibulquran.utils.Const
import com.brarifen.habibulquran.utils.Result
import com.brarifen.habibulquran.utils.setSafeOnClickListener
import com.brarifen.habibulquran.utils.showLoading
import com.brarifen.habibulquran.utils.showToast
import com.brarifen.habibulquran.utils.viewmodel.UserViewModelFactory

class ForgotPasswordActivity : AppCompatActivity() {

    lateinit var binding: ActivityForgotPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so this activity is created in light mode; the setting is
        // app-wide.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = getString(R.string.reset_password)
        }

        val factory = UserViewModelFactory.getInstance(application)
        // The delegate is lazy, so the view model is built with the factory on first use inside
        // the click handler.
        val authViewModel: AuthViewModel by viewModels { factory }

        binding.btnSend.setSafeOnClickListener {
            // Trimmed so stray spaces around a typed address don't fail the pattern check.
            val email = binding.customEmailReset.text.toString().trim()
            val valid = Const.emailPattern.matches(email)
            if (!valid) {
                showToast(this, getString(R.string.email_format_wrong))
            } else {
                // Each valid click starts a new request and adds another observer bound to this
                // activity's lifecycle.
                authViewModel.resetPassword(email).observe(this){
                    when(it) {
                        is Result.Loading -> showLoading(binding.progressBarReset, true)
                        is Result.Success -> {
                            // finish() only schedules closing, so the toast and progress update
                            // below still run.
                            finish()
                            showToast(this, getString(R.string.email_reset_send))
                            showLoading(binding.progressBarReset, false)
                        }
                        is Result.Error -> {
                            showLoading(binding.progressBarReset, false)
                            // A server answer means the address is not registered; no answer, a
                            // failed connection.
                            showToast(this, getString(if (it.error != null) R.string.email_not_registered else R.string.lost_connection))
                        }
                    }
                }
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Back closes this screen, so up never goes to a parent activity.
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
