/*
 * Drives the account screens under Robolectric against a local backend reached through TestApp.
 * Accounts are created over raw HTTP, screens are opened through ActivityController, and each next
 * screen is followed by reading the intent the previous one started. Outcomes are checked through
 * toasts, snackbars, the backend's request log and the id and token read back from DataStore.
 * Every test calls TestApp.fresh, and asynchronous results are awaited with TestApp.waitUntil on a
 * condition. Each opened controller is recorded so its screen can be torn down after the test.
 */
package com.brarifen.habibulquran

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.brarifen.habibulquran.data.local.AuthPreferences
import com.brarifen.habibulquran.data.local.UserIdPreferences
import com.brarifen.habibulquran.ui.auth.LoginActivity
import com.brarifen.habibulquran.ui.auth.forgot.ForgotPasswordActivity
import com.brarifen.habibulquran.ui.auth.register.RegisterActivity
import com.brarifen.habibulquran.ui.onboarding.OnBoardingActivity
import com.brarifen.habibulquran.ui.profile.ProfileFragment
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/** Onboarding to login, email login, Google One Tap, register, forgot password, log out. */
@RunWith(RobolectricTestRunner::class)
class AccountsTest {
    private val ctx get() = TestApp.context
    /**
     * Only successful addUser calls are counted; tests compare the count before and after an
     * action, so entries from earlier tests do not affect the result.
     */
    private val addUsers get() = TestApp.backend.log().count { it == "POST /user/addUser -> 200" }

    /**
     * A body turns the request into a JSON write. For codes of 400 or more the text is read from
     * the error stream, because HttpURLConnection's inputStream throws for those codes.
     */
    private fun http(method: String, url: String, body: String? = null): Pair<Int, String> {
        val c = URL(url).openConnection() as HttpURLConnection
        c.requestMethod = method
        body?.let { c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.use { o -> o.write(it.toByteArray()) } }
        val code = c.responseCode
        return code to ((if (code < 400) c.inputStream else c.errorStream).bufferedReader().readText())
    }

    /**
     * Registers an account directly on the backend, bypassing the UI. With verify set, it also
     * opens the newest verification link so that email login is allowed, and it returns the uid
     * from the user object of the register reply.
     */
    private fun account(email: String, password: String, verify: Boolean = true): String {
        val body = http("POST", TestApp.backend.url("user") + "register", JSONObject(mapOf("displayName" to "Fatimah Zahra", "email" to email, "password" to password)).toString()).second
        if (verify) assertEquals(200, http("GET", verifyLink()).first)
        return JSONObject(body).getJSONObject("user").getString("uid")
    }

    /**
     * The last matching line is taken so a link belonging to an earlier account in the same log is
     * not reused.
     */
    private fun verifyLink() = TestApp.backend.log().last { it.startsWith("verification link: ") }.substringAfter(": ")
    /**
     * nanoTime keeps addresses distinct between calls, so a new account never collides with one
     * made earlier.
     */
    private fun email() = "user${System.nanoTime()}@contoh.id"
    // The time limit frees the main thread, which a pending DataStore edit of the app needs.
    private fun stored() = runBlocking { withTimeoutOrNull(300) { UserIdPreferences(ctx).getId().first() to AuthPreferences(ctx).getToken().first() } }
    /**
     * The check passes once both values are read, neither is "NotFound", and the id equals uid; a
     * null uid accepts any id, for logins whose uid the test never learns.
     */
    private fun storedLogin(uid: String?) = TestApp.waitUntil("token and id stored") {
        stored()?.let { it.first == (uid ?: it.first) && "NotFound" !in it.toList() } == true
    }
    private fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    /**
     * Idling the main looper for one second runs posted work first and moves the Robolectric clock
     * forward. Repeated taps therefore never fall inside a 1000 ms window such as the one
     * SafeClickListener uses.
     */
    private fun Activity.tap(id: Int) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); findViewById<View>(id).performClick() }
    /**
     * Only the latest toast is compared, so an older toast with the same text does not satisfy the
     * wait.
     */
    private fun toastSays(res: Int) = TestApp.waitUntil(ctx.getString(res)) { ShadowToast.getTextOfLatestToast() == ctx.getString(res) }
    private fun snackbarSays(a: Activity, text: String) = TestApp.waitUntil(text) {
        a.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString() == text
    }
    /**
     * Every controller built by open lands here so that closeScreens can tear it down.
     */
    private val opened = mutableListOf<ActivityController<out Activity>>()
    /**
     * setup takes the activity through create, start and resume, so its views are live before the
     * test touches them.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { opened += it }.setup().get()
    /**
     * nextStartedActivity consumes the intent the earlier screen started, after checking that it
     * targets the expected class. The intent is then reused to open that class, so the new screen
     * receives its extras.
     */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T =
        open(type, shadowOf(from).nextStartedActivity.also { assertEquals(type.name, it.component?.className) })
    private fun login() = open(LoginActivity::class.java)

    // The repository's LiveData outlive a test; a screen left open would still answer them.
    @After
    fun closeScreens() = opened.forEach { it.pause().stop().destroy() }.also { opened.clear() }

    private fun logIn(login: LoginActivity, email: String, password: String) {
        login.type(R.id.custom_email, email); login.type(R.id.custom_password, password); login.tap(R.id.btn_login)
    }
    /** The login stores the id and token, then the main screen opens without a session-ended toast. */
    private fun opensMain(from: Activity, uid: String?) {
        // peek leaves the intent in place so that next can consume it below.
        TestApp.waitUntil("main screen") { shadowOf(from).peekNextStartedActivity() != null }
        storedLogin(uid)
        val home = next(from, MainActivity::class.java).findViewById<TextView>(R.id.tv_welcome_user)
        // The welcome line fills in after the screen opens, so its text is waited for.
        TestApp.waitUntil("home") { home.text.startsWith("Assalamualaikum") }
        assertFalse(ShadowToast.showedToast(ctx.getString(R.string.session_end)))
    }

    @Test
    fun onboardingOpensLoginAndEmailLoginStoresTokenAndId() {
        TestApp.fresh()
        val email = email()
        val uid = account(email, "rahasia1")
        val onboarding = open(OnBoardingActivity::class.java)
        // The start button must open the login screen, and the login made there must store the uid
        // returned by the backend.
        onboarding.tap(R.id.btnStart)
        val login = next(onboarding, LoginActivity::class.java)
        logIn(login, email, "rahasia1")
        opensMain(login, uid)
    }

    @Test
    fun loginAnswersBlankFieldsWrongPasswordAndUnverifiedEmail() {
        TestApp.fresh()
        val email = email()
        account(email, "rahasia1", verify = false)
        val login = login()
        // A single space counts as blank, so the screen answers with the fill-in toast before any
        // server check.
        logIn(login, email, " ")
        toastSays(R.string.pls_fill_auth)
        logIn(login, email, "salah123")
        snackbarSays(login, "Email atau password tidak sesuai")
        // The account was made without verification, so even the right password is refused.
        logIn(login, email, "rahasia1")
        snackbarSays(login, "Email belum diverifikasi. Silahkan cek inbox email anda")
        // None of the three attempts started another screen.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    private fun chooseGoogleAccount(login: LoginActivity, result: Intent?) {
        login.tap(R.id.btn_sign_in)
        TestApp.waitUntil("account chooser") { shadowOf(login).lastIntentSenderRequest != null }
        // The tap must launch Google's account chooser. Its result is then faked with the
        // request's own code: RESULT_CANCELED when no result is given, and RESULT_OK with the
        // extras otherwise.
        assertEquals(SignInClient.ACTION_ACCOUNT_CHOOSER, shadowOf(login).nextStartedActivity.action)
        shadowOf(login).callOnActivityResult(shadowOf(login).lastIntentSenderRequest.requestCode,
            if (result == null) Activity.RESULT_CANCELED else Activity.RESULT_OK, result)
    }

    @Test
    fun googleOneTapRegistersNewUidOnceThenOpensMain() {
        TestApp.fresh()
        val cancelled = login()
        chooseGoogleAccount(cancelled, null)
        TestApp.idle()
        // Cancelling must leave both login buttons enabled again.
        assertTrue(cancelled.findViewById<View>(R.id.btn_sign_in).isEnabled && cancelled.findViewById<View>(R.id.btn_login).isEnabled)
        // A nanoTime id token gives a new Firebase user on each run; reusing this same intent
        // later signs that user in again.
        val account = Intent().putExtra(SignInClient.EXTRA_ID_TOKEN, "google-${System.nanoTime()}")
            .putExtra(SignInClient.EXTRA_DISPLAY_NAME, "Aisyah Putri").putExtra(SignInClient.EXTRA_PROFILE_PICTURE_URI, "http://127.0.0.1/a.png")
        val before = addUsers
        val first = login()
        chooseGoogleAccount(first, account)
        TestApp.waitUntil("signed in") { FirebaseAuth.getInstance().currentUser != null }
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        opensMain(first, uid)
        // Exactly one addUser call is logged, and the welcome toast uses "Aisyah" from the display
        // name.
        TestApp.waitUntil("addUser logged") { addUsers == before + 1 }
        assertTrue(ShadowToast.showedToast("Berhasil masuk! Selamat datang, Aisyah"))
        // Closing the screens empties opened, so @After does not destroy them a second time, and
        // the second sign-in starts from a new login screen.
        closeScreens()
        TestApp.fresh()
        val again = login()
        chooseGoogleAccount(again, account)
        opensMain(again, uid)
        // The returning uid must not add a second user.
        assertEquals(before + 1, addUsers)
    }

    @Test
    fun registerRefusesBadInputAndTakenEmail() {
        TestApp.fresh()
        val taken = email()
        account(taken, "rahasia1")
        val reg = open(RegisterActivity::class.java)
        fun register(name: String, email: String, password: String, answer: Int) {
            reg.type(R.id.et_username, name); reg.type(R.id.custom_email, email); reg.type(R.id.custom_password, password)
            reg.tap(R.id.btn_register)
            toastSays(answer)
        }
        // Each call changes one input so that only the next check fails: a blank name, then a
        // padded five-digit password, then an address with no dot after the @, then the taken
        // email.
        register(" ", email(), "rahasia1", R.string.pls_fill_auth)
        register("Umar", email(), " 12345 ", R.string.pass_not_valid)
        register("Umar", "umar@contoh", "rahasia1", R.string.email_format_wrong)
        register("Umar", taken, "rahasia1", R.string.email_is_taken)
        // Every refusal keeps the register screen open.
        assertFalse(reg.isFinishing)
    }

    @Test
    fun registerThenVerifyLinkLetsLoginPass() {
        TestApp.fresh()
        val email = email()
        val login = login()
        // The login screen stays open beneath the register screen, so the same instance is reused
        // for logging in after verification.
        login.tap(R.id.tv_register)
        val reg = next(login, RegisterActivity::class.java)
        reg.type(R.id.et_username, "Umar Faruq"); reg.type(R.id.custom_email, email); reg.type(R.id.custom_password, "rahasia1")
        reg.tap(R.id.btn_register)
        TestApp.waitUntil("register screen closed") { reg.isFinishing }
        toastSays(R.string.register_success)
        assertEquals(200, http("GET", verifyLink()).first)
        logIn(login, email, "rahasia1")
        // The uid is passed as null because registering through the UI never reveals it.
        opensMain(login, null)
    }

    @Test
    fun forgotPasswordChecksEmailThenSendsLink() {
        TestApp.fresh()
        val email = email()
        account(email, "rahasia1")
        val login = login()
        login.tap(R.id.tv_forgot)
        val forgot = next(login, ForgotPasswordActivity::class.java)
        assertEquals(ctx.getString(R.string.reset_password), forgot.supportActionBar!!.title)
        // The text has no @, so the format check refuses it before any lookup.
        forgot.type(R.id.custom_email_reset, "bukan-email"); forgot.tap(R.id.btn_send)
        toastSays(R.string.email_format_wrong)
        // A fresh address is well formed but unknown to the backend.
        forgot.type(R.id.custom_email_reset, email()); forgot.tap(R.id.btn_send)
        toastSays(R.string.email_not_registered)
        assertFalse(forgot.isFinishing)
        // Spaces around a registered address are accepted: the link is sent, the screen closes,
        // and the backend logs a reset link.
        forgot.type(R.id.custom_email_reset, " $email "); forgot.tap(R.id.btn_send)
        toastSays(R.string.email_reset_send)
        assertTrue(forgot.isFinishing && TestApp.backend.log().any { it.startsWith("reset link: ") })
    }

    private fun logOutFromProfile(): AppCompatActivity {
        val main = open(MainActivity::class.java)
        // Selecting the tab creates the profile fragment, and idling lets the navigation commit.
        main.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_profile
        TestApp.idle()
        // The nav host's child fragment manager holds the current destination; single() fails if
        // it holds any number other than one.
        val profile = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.fragments.single() as ProfileFragment
        // This runs the logout menu item and then confirms the dialog it shows.
        profile.requireView().findViewById<MaterialToolbar>(R.id.topAppBar).menu.performIdentifierAction(R.id.logout_menu, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // peek leaves the intent in place for next to consume.
        TestApp.waitUntil("login screen") { shadowOf(main).peekNextStartedActivity() != null }
        return main
    }

    @Test
    fun logoutWithFirebaseUserDeletesTokenAndIdThenOpensLogin() {
        TestApp.fresh("uid-google", "token-1")
        // The sign-in task is started but not awaited.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("google-${System.nanoTime()}", null))
        val main = logOutFromProfile()
        val login = next(main, LoginActivity::class.java)
        // The assertion passes only when both values are null: no ExtraSignOut list arrives and no
        // Firebase user remains.
        assertNull(login.intent.getStringArrayListExtra("ExtraSignOut") ?: FirebaseAuth.getInstance().currentUser)
        TestApp.waitUntil("token and id deleted") { stored() == ("NotFound" to "NotFound") }
    }

    @Test
    fun logoutWithoutFirebaseUserSignsOutOnServerThroughLogin() {
        // A real backend account is made first, so the server sign-out receives a uid the backend
        // knows.
        val uid = account(email(), "rahasia1")
        TestApp.fresh(uid, "token-1")
        val main = logOutFromProfile()
        val login = next(main, LoginActivity::class.java)
        // With no Firebase user, the uid reaches the login screen in ExtraSignOut, and the backend
        // must then log a successful signout.
        assertEquals(listOf(uid), login.intent.getStringArrayListExtra("ExtraSignOut"))
        TestApp.waitUntil("server sign-out") { TestApp.backend.log().contains("POST /user/signout -> 200") }
        TestApp.waitUntil("token and id deleted") { stored() == ("NotFound" to "NotFound") }
    }
}
