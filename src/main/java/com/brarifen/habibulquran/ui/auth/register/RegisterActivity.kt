/*
 * Registration screen that reads a name, email and password from the layout, checks them locally
 * and then asks AuthViewModel to register the user. The view model comes from a factory built from
 * the application and is stored in onCreate, before any click can reach onRegister. The
 * registration call returns an observable stream of Result states: Loading shows the progress bar,
 * Success closes the screen with a toast, and Error shows a toast with a reason.
 */
package com.brarifen.habibulquran.ui.auth.register

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.brarifen.habibulquran.R
import com.brarifen.habibulquran.databinding.ActivityRegisterBinding
import com.brarifen.habibulquran.ui.auth.AuthViewModel
import com.brarifen.habibulquran.utils.Const
import com.brarifen.habibulquran.utils.Result
import com.brarifen.habibulquran.utils.setSafeOnClickListener
import com.brarifen.habibulquran.utils.showLoading
import com.brarifen.habibulquran.utils.showToast
import com.brarifen.habibulquran.utils.viewmodel.UserViewModelFactory

class RegisterActivity : AppCompatActivity() {
    private lateinit var binding: ActivityRegisterBinding
    private lateinit var authViewModel: AuthViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Forces light mode app-wide, and does it before super.onCreate so this activity is
        // created in that mode.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivityRegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        val userFactory = UserViewModelFactory.getInstance(application)
        val viewModel: AuthViewModel by viewModels { userFactory }
        // Reading the lazy delegate here creates the view model now rather than on first click.
        authViewModel = viewModel

        binding.btnRegister.setSafeOnClickListener { onRegister() }
        binding.tvToLogin.setSafeOnClickListener { finish() }
    }

    private fun onRegister() {
        val name = binding.etUsername.text.toString()
        // Only email and password are trimmed, so a name keeps its surrounding spaces.
        val email = binding.customEmail.text.toString().trim()
        val password = binding.customPassword.text.toString().trim()

        // The first failing check wins, so a short password with an empty email still shows the
        // fill-in message.
        if (password.isBlank() or email.isBlank() or name.isBlank()) {
            showToast(this, getString(R.string.pls_fill_auth))
        } else if (password.length < 6) {
            showToast(this, getString(R.string.pass_not_valid))
        } else if (!Const.emailPattern.matches(email)) {
            showToast(this, getString(R.string.email_format_wrong))
        } else {
            // Each valid tap starts a new registration, observed for as long as this activity's
            // lifecycle allows.
            authViewModel.firebaseRegister(name, email, password).observe(this) {
                when (it) {
                    is Result.Loading -> showLoading(binding.progressBarReg, true)
                    is Result.Success -> {
                        showLoading(binding.progressBarReg, false)
                        finish()
                        showToast(this, getString(R.string.register_success))
                    }

                    is Result.Error -> {
                        // A server answer means the address is taken; no answer, a failed connection.
                        showToast(this, getString(if (it.error != null) R.string.email_is_taken else R.string.lost_connection))
                        showLoading(binding.progressBarReg, false)
                    }
                }
            }
        }
    }

}
