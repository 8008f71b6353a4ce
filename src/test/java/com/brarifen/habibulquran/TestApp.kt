package com.brarifen.habibulquran

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.brarifen.habibulquran.data.local.AuthPreferences
import com.brarifen.habibulquran.data.local.BookmarkPreferences
import com.brarifen.habibulquran.data.local.UserIdPreferences
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.backend.StubBackend
import java.io.File
import java.util.concurrent.TimeUnit

/** Test helpers: the stub backend on a free port, the settings that point the app at it, waiting. */
object TestApp {
    val backend: StubBackend by lazy {
        StubBackend.start(0).also { b ->
            mapOf(
                "USER_API_URL" to "user", "QURAN_API_URL" to "content", "HIJAIYAH_PREDICT_API_URL" to "hijaiyah",
                "TADARUS_PREDICT_API_URL" to "tadarus", "PRAYER_TIME_API_URL" to "prayer"
            ).forEach { (name, prefix) -> System.setProperty(name, b.url(prefix)) }
        }
    }

    val context: Context get() = ApplicationProvider.getApplicationContext()

    /** Starts the backend and clears what a previous test stored: the app keeps it in process-wide singletons. */
    fun fresh(userId: String? = null, token: String? = null) {
        backend
        FirebaseAuth.getInstance().signOut()
        runBlocking {
            UserIdPreferences(context).deleteId()
            AuthPreferences(context).delToken()
            BookmarkPreferences(context).deleteBookmark()
            userId?.let { UserIdPreferences(context).setId(it) }
            token?.let { AuthPreferences(context).setToken(it) }
        }
    }

    /** Runs the main looper, moving its clock on, until [condition] holds or 20 s have passed. */
    fun waitUntil(what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** The activity that the given one started last, created and resumed. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> next(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity ?: throw AssertionError("no activity started")
        if (intent.component?.className != type.name) throw AssertionError("started ${intent.component?.className}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Draws the activity's window into a PNG under target/. */
    fun screenshot(activity: Activity, name: String): File {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(android.graphics.Canvas(bitmap))
        return File("target/$name.png").also { f -> f.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
