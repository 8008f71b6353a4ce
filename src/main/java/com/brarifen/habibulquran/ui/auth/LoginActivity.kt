/*
 * Signs a user in through either email and password or Google One Tap, and on success stores a
 * token and user id, then opens MainActivity. The email path goes through
 * AuthViewModel.firebaseLogin. The Google path chains beginSignIn, the One Tap intent,
 * onActivityResult, the Firebase credential sign-in, a profile update, a forced ID-token fetch
 * and, for new accounts only, registerUserId before goToHome. When started with an "ExtraSignOut"
 * extra, it first signs that user out and clears the stored token and id. The loading function is
 * the single switch for the progress bar and both sign-in buttons, so each flow must turn it off
 * on every exit except navigation.
 */
package com.brarifen.habibulquran.ui.auth

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModelProvider
import com.brarifen.habibulquran.MainActivity
import com.brarifen.habibulquran.R
import com.brarifen.habibulquran.data.local.AuthPreferences
import com.brarifen.habibulquran.data.local.UserIdPreferences
import com.brarifen.habibulquran.databinding.ActivityLoginBinding
import com.brarifen.habibulquran.ui.auth.forgot.ForgotPasswordActivity
import com.brarifen.habibulquran.ui.auth.register.RegisterActivity
import com.brarifen.habibulquran.ui.profile.ProfileViewModel
import com.brarifen.habibulquran.utils.Result
import com.brarifen.habibulquran.utils.showLoading
import com.brarifen.habibulquran.utils.showSnackbar
import com.brarifen.habibulquran.utils.showToast
import com.brarifen.habibulquran.utils.setSafeOnClickListener
import com.brarifen.habibulquran.utils.viewmodel.Token
import com.brarifen.habibulquran.utils.viewmodel.UserID
import com.brarifen.habibulquran.utils.viewmodel.UserViewModelFactory
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.auth.ktx.userProfileChangeRequest
import com.google.firebase.ktx.Firebase
import android.content.IntentSender

class LoginActivity : AppCompatActivity() {

    private lateinit var binding : ActivityLoginBinding
    /**
     * Both view models are built by the same factory and scoped to this activity.
     */
    private lateinit var authViewModel: AuthViewModel
    private lateinit var profileViewModel: ProfileViewModel

    private val REQ_ONE_TAP = 2 // Can be any integer unique to the Activity
    private var showOneTapUI = true

    /**
     * These lateinit fields are all assigned in onCreate before any click listener is set, so the
     * listeners never see them uninitialised.
     */
    private lateinit var auth: FirebaseAuth
    private lateinit var oneTapClient: SignInClient
    private lateinit var signInRequest: BeginSignInRequest

    /**
     * The raw preference objects are only wrapped here; every read and write of the session goes
     * through token and userID.
     */
    private lateinit var authPreferences: AuthPreferences
    private lateinit var userIdPreferences: UserIdPreferences
    private lateinit var token: Token
    private lateinit var userID: UserID

    /**
     * The night mode is set before super.onCreate so the forced light theme is in place when the
     * activity is first created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        //Force light theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.hide()

        val factory = UserViewModelFactory.getInstance(application)
        authViewModel = ViewModelProvider(this, factory)[AuthViewModel::class.java]
        profileViewModel = ViewModelProvider(this, factory)[ProfileViewModel::class.java]
        // Only the first element of the list is used; if the extra is absent the id is null and no
        // sign-out runs.
        val signOutUserId = intent.getStringArrayListExtra("ExtraSignOut")?.get(0)

        auth = Firebase.auth
        oneTapClient = Identity.getSignInClient(this)

        authPreferences = AuthPreferences(this)
        userIdPreferences = UserIdPreferences(this)
        token = Token(authPreferences)
        userID = UserID(userIdPreferences)

        // Success and Error both delete the stored token and id, so the local session ends even
        // when the server sign-out fails; only Error also shows a toast.
        if (signOutUserId != null){
            authViewModel.signOut(signOutUserId).observe(this) {
                when(it){
                    is Result.Loading -> {}
                    is Result.Success -> {
                        token.deleteToken()
                        userID.deleteId()
                    }
                    is Result.Error -> {
                        token.deleteToken()
                        userID.deleteId()
                        showToast(this, getString(R.string.something_wrong))
                    }
                }
            }
        }

        // Only the Google ID-token option is enabled, because onActivityResult needs that token to
        // build the Firebase credential.
        signInRequest = BeginSignInRequest.builder()
            .setGoogleIdTokenRequestOptions(
                BeginSignInRequest.GoogleIdTokenRequestOptions.builder()
                    .setSupported(true)
                    // Server's client ID, not the Android client ID.
                    .setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                    // Show all accounts on the device, not only previously used ones.
                    .setFilterByAuthorizedAccounts(false)
                    .build())
            .build()

        binding.btnSignIn.setSafeOnClickListener{
            // Both buttons stay disabled until the One Tap flow ends: in the failure listener, when
            // its UI can't start, or in onActivityResult.
            loading(true)

            // Passing the activity as the first argument ties both listeners to its lifecycle.
            oneTapClient.beginSignIn(signInRequest)
                .addOnSuccessListener(this) { result ->
                    try {
                        // The One Tap result comes back in onActivityResult under REQ_ONE_TAP; the
                        // zeros are the fill-in and flag arguments, none of which are used.
                        startIntentSenderForResult(
                            result.pendingIntent.intentSender, REQ_ONE_TAP,
                            null, 0, 0, 0, null)
                    } catch (e: IntentSender.SendIntentException) {
                        Log.e(TAG , "Couldn't start One Tap UI: ${e.localizedMessage}")
                        loading(false)
                    }
                }
                .addOnFailureListener(this) { e ->
                    Log.d(TAG, "${e.localizedMessage}")
                    loading(false)
                }
        }

        //Login dengan email & password
        binding.btnLogin.setSafeOnClickListener {
            // The clicked view is passed on so a login error snackbar can anchor to it.
            onLogin(it)
        }

        // Register and forgot-password just open their screens; this activity stays on the back
        // stack under them.
        binding.tvRegister.setSafeOnClickListener {
            val moveIntent = Intent(this@LoginActivity, RegisterActivity::class.java)
            startActivity(moveIntent)
        }
        binding.tvForgot.setSafeOnClickListener{
            val moveIntent = Intent(this@LoginActivity, ForgotPasswordActivity::class.java)
            startActivity(moveIntent)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        loading(true)
        when (requestCode) {
            REQ_ONE_TAP -> {
                try {
                    // This throws ApiException when the dialog was cancelled or the credential
                    // can't be read, which the catch below handles.
                    val googleCredential = oneTapClient.getSignInCredentialFromIntent(data)
                    val idToken = googleCredential.googleIdToken
                    // The Google display name and picture are kept here so they can be copied onto
                    // the Firebase user after sign-in.
                    val username = googleCredential.displayName
                    val pictureUri = googleCredential.profilePictureUri
                    when {
                        idToken != null -> {
                            Log.d(TAG, "Got ID token.")
                            // Got an ID token from Google. Use it to authenticate
                            // with Firebase.
                            val firebaseCredential = GoogleAuthProvider.getCredential(idToken,
                                null)
                            auth.signInWithCredential(firebaseCredential)
                                .addOnCompleteListener { task ->
                                    if (task.isSuccessful) {
                                        Log.d(TAG, "signInWithCredential:success")
                                        // This is nullable; only an explicit true triggers server
                                        // registration, and null is treated like an existing user.
                                        val isNew = task.result.additionalUserInfo?.isNewUser
                                        val user = auth.currentUser

                                        val profileUpdates = userProfileChangeRequest {
                                            displayName = username
                                            photoUri = pictureUri
                                        }

                                        // The token fetch runs in this completion listener whether
                                        // or not the profile update succeeded.
                                        user!!.updateProfile(profileUpdates)
                                            .addOnCompleteListener {
                                                // Passing true forces a new token from the server
                                                // instead of a cached one.
                                                user.getIdToken(true).addOnCompleteListener { getTokenTask ->
                                                    if (getTokenTask.isSuccessful) {
                                                        val uid = user.uid

                                                        if (isNew == true){
                                                            Log.d(TAG, "New user detected!")
                                                            // A new LiveData is observed here; Loading
                                                            // re-asserts the spinner, and only Success moves on
                                                            // to the home screen.
                                                            authViewModel.registerUserId(uid!!).observe(this){ result ->
                                                                when(result){
                                                                    is Result.Loading -> {
                                                                        loading(true)
                                                                    }
                                                                    is Result.Success -> {
                                                                        goToHome(getTokenTask, uid, user)
                                                                    }
                                                                    is Result.Error -> {
                                                                        showToast(this, getString(R.string.something_wrong))
                                                                        loading(false)
                                                                    }
                                                                }
                                                            }
                                                        } else {
                                                            // Returning users skip registration and go straight
                                                            // to the home screen.
                                                            goToHome(getTokenTask, uid, user)
                                                        }
                                                    } else {
                                                        // Without a token the user is signed in to Firebase
                                                        // but nothing is stored and the screen stays put.
                                                        loading(false)
                                                        Log.e(TAG, "${getTokenTask.exception}")
                                                    }
                                                }
                                            }
                                    } else {
                                        // If sign in fails, display a message to the user.
                                        loading(false)
                                        showToast(this, getString(R.string.something_wrong))
                                        Log.w(TAG, "signInWithCredential:failure", task.exception)
                                    }
                                }
                        }
                        else -> {
                            // A credential without an ID token can't be exchanged, so the flow
                            // stops here.
                            loading(false)
                            showToast(this, getString(R.string.something_wrong))
                            Log.e(TAG, "No ID token!")
                        }
                    }
                } catch (e: ApiException) {
                    // Every ApiException re-enables the buttons first; the status code only
                    // decides what is logged and whether the cancel flag is set.
                    loading(false)
                    Log.e(TAG, "${e.printStackTrace()}")
                    when (e.statusCode) {
                        CommonStatusCodes.CANCELED -> {
                            Log.e(TAG, "One-tap dialog was closed.")
                            // Don't re-prompt the user.
                            showOneTapUI = false
                        }
                        CommonStatusCodes.NETWORK_ERROR -> {
                            Log.e(TAG, "One-tap encountered a network error.")
                        }
                        else -> {
                            Log.e(TAG, "Couldn't get credential from result." +
                                    " (${e.localizedMessage})")
                        }
                    }
                }
            }
        }
    }

    /**
     * Only called after getTokenTask succeeded, so reading its result does not throw. A null token
     * string is skipped, but the uid is still stored.
     */
    private fun goToHome(
        getTokenTask: Task<GetTokenResult>,
        uid: String,
        user: FirebaseUser
    ) {
        val tokenString = getTokenTask.result.token
        if (tokenString != null){
            token.setToken(tokenString)
        }
        userID.setId(uid)
        val moveIntent = Intent(this, MainActivity::class.java)
        startActivity(moveIntent)
        // The greeting uses the first word of the display name, so "A B" gives "A".
        showToast(this, "${getString(R.string.login_success)} ${user.displayName?.split(" ")?.firstOrNull()}")
        // Earlier progress is cleared after MainActivity is started, then the buttons are
        // re-enabled for when the user returns here.
        profileViewModel.clearUserProgressBefore()
        loading(false)
    }

    /**
     * Both fields are trimmed, so spaces around the password are dropped before it is sent.
     */
    private fun onLogin(view: View) {
        val baseEmail = binding.customEmail.text.toString().trim()
        val basePassword = binding.customPassword.text.toString().trim()

        // The non-short-circuit or evaluates both checks; if either field is blank a toast is
        // shown and no request is made.
        if (baseEmail.isBlank() or basePassword.isBlank()){
            showToast(this, getString(R.string.pls_fill_auth))
        } else {
            // Each login click creates and observes a new LiveData from the view model.
            authViewModel.firebaseLogin(baseEmail, basePassword).observe(this) {
                when(it){
                    is Result.Loading -> {
                        loading(true)
                    }
                    is Result.Success -> {
                        loading(false)
                        val data = it.data
                        if (data != null) {
                            val user = data.user
                            if (user != null) {
                                // The stored token is the access token from stsTokenManager; if
                                // any link in that chain is null, nothing is stored.
                                user.stsTokenManager?.accessToken?.let { accessToken -> token.setToken(accessToken) }
                                user.uid?.let { uid -> userID.setId(uid) }
                            }

                            // Previous progress is cleared before MainActivity opens. When data is
                            // null the spinner is already off and nothing else happens.
                            profileViewModel.clearUserProgressBefore()

                            val moveIntent = Intent(this, MainActivity::class.java)
                            startActivity(moveIntent)
                        }
                    }
                    is Result.Error -> {
                        loading(false)
                        // The error string is matched as an HTTP-style code: "401" means wrong
                        // email or password, "403" means the email is not verified, and anything
                        // else gets a general error message.
                        showSnackbar( view, when (it.error) {
                            "401" -> "Email atau password tidak sesuai"
                            "403" -> "Email belum diverifikasi. Silahkan cek inbox email anda"
                            else -> {"Terjadi kesalahan"}
                        })
                    }
                }
            }
        }
    }

    /**
     * Disabling both buttons while loading keeps a second sign-in from starting while one is still
     * in progress.
     */
    fun loading(isLoading: Boolean){
        binding.progressBar.showLoading(isLoading)
        binding.btnLogin.isEnabled = !isLoading
        binding.btnSignIn.isEnabled = !isLoading
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        finishAffinity()
    }

    companion object {
        private const val TAG = "LoginActivity"
    }
}
