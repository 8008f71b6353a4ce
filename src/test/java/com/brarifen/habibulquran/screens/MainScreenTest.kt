package com.brarifen.habibulquran.screens

import android.media.MediaPlayer
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarifen.habibulquran.MainActivity
import com.brarifen.habibulquran.R
import com.brarifen.habibulquran.TestApp
import com.brarifen.habibulquran.data.UserRepository
import com.brarifen.habibulquran.data.local.AuthPreferences
import com.brarifen.habibulquran.data.local.BookmarkPreferences
import com.brarifen.habibulquran.ui.hijaiyah.HijaiyahMenuActivity
import com.brarifen.habibulquran.ui.home.HomeFragment
import com.brarifen.habibulquran.ui.prayertime.PrayerTimeActivity
import com.brarifen.habibulquran.ui.profile.ProfileFragment
import com.brarifen.habibulquran.ui.quran.QuranFragment
import com.brarifen.habibulquran.ui.quran.surah.DetailSurahActivity
import com.brarifen.habibulquran.ui.tadarus.TadarusMenuActivity
import com.brarifen.habibulquran.utils.AppExecutors
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** The main screen, home, Quran tab, reading a surah. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun mainScreenSwitchesTabsAndSaysWhenTheSessionEnds() {
        val main = openMain(addUser()).get()
        val sessionEnd = main.getString(R.string.session_end)
        TestApp.waitUntil("home") { main.page()?.view?.text(R.id.tv_welcome_user)?.startsWith("Assalamualaikum") == true }
        assertFalse(ShadowToast.showedToast(sessionEnd))
        assertTrue(main.page() is HomeFragment)
        main.tab(R.id.navigation_quran)
        assertTrue(main.page() is QuranFragment)
        main.tab(R.id.navigation_profile)
        assertTrue(main.page() is ProfileFragment)
        main.tab(R.id.navigation_home)
        assertTrue(main.page() is HomeFragment)
        runBlocking { AuthPreferences(main).delToken() }
        TestApp.waitUntil("session ended") { ShadowToast.showedToast(sessionEnd) }
    }

    @Test
    fun homeWelcomesUserShowsPreviewsAndOpensShortcuts() {
        val main = openMain(register("Aisyah")).get()
        val v = main.page()!!.requireView()
        val makhraj = v.findViewById<RecyclerView>(R.id.rv_makhraj)
        val tadarus = v.findViewById<RecyclerView>(R.id.rv_tadarus)
        TestApp.waitUntil("home") {
            v.text(R.id.tv_welcome_user) == "Assalamualaikum, Aisyah" &&
                makhraj.adapter?.itemCount == 28 && tadarus.adapter?.itemCount == 37
        }
        assertEquals(View.GONE, v.findViewById<View>(R.id.shimmer).visibility)
        assertEquals(View.GONE, v.findViewById<View>(R.id.shimmer_tadarus).visibility)
        listOf(
            R.id.btn_show_makhraj to HijaiyahMenuActivity::class.java, R.id.iv_makhraj to HijaiyahMenuActivity::class.java,
            R.id.btn_show_tadarus to TadarusMenuActivity::class.java, R.id.iv_tadarus to TadarusMenuActivity::class.java,
            R.id.cv_feature to PrayerTimeActivity::class.java
        ).forEach { (id, screen) ->
            v.findViewById<View>(id).performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity?.component?.className)
        }
        v.findViewById<View>(R.id.iv_tilawah).performClick()
        TestApp.idle()
        assertTrue(main.page() is QuranFragment)
        // The shortcut's tab lists the surahs.
        TestApp.waitUntil("surahs") { main.findViewById<RecyclerView>(R.id.rv_surah).adapter?.itemCount == 114 }
    }

    @Test
    fun quranTabListsSurahs() {
        // Its own base URL, so surah requests that earlier tests left in flight aren't counted.
        val content = TestApp.backend.url("@quran-tab-${System.nanoTime()}/content")
        withContentApi(content) {
            val main = openMain(addUser()).get()
            main.tab(R.id.navigation_quran)
            TestApp.waitUntil("main screen's load and the tab's reload") {
                surahRequests(content) == 2 && main.findViewById<View>(R.id.shimer2).visibility == View.GONE
            }
            val row = main.surahRow(1)
            assertEquals(114, main.findViewById<RecyclerView>(R.id.rv_surah).adapter?.itemCount)
            assertEquals("Al-Baqarah", row.text(R.id.tv_surah))
            assertEquals("286 Ayat", row.text(R.id.tv_ayat))
            assertEquals(View.GONE, row.findViewById<View>(R.id.tv_last_read).visibility)
        }
    }

    @Test
    fun quranTabToastsWhenContentFails() {
        val main = openMain(addUser()).get()
        TestApp.waitUntil("home") { main.findViewById<RecyclerView>(R.id.rv_tadarus).adapter != null }
        val toasts = ShadowToast.shownToastCount()
        withContentApi(TestApp.backend.url("missing")) {
            main.tab(R.id.navigation_quran)
            TestApp.waitUntil("toast") { ShadowToast.shownToastCount() > toasts }
        }
        assertEquals(main.getString(R.string.lost_connection), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, main.findViewById<View>(R.id.shimer2).visibility)
    }

    @Test
    fun surahShowsVersesPlaysAudioAndBookmarkOpensAsLastRead() {
        var player: MediaPlayer? = null
        ShadowMediaPlayer.setCreateListener { p, _ -> player = p }
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("https://cdn.alquran.cloud/media/audio/ayah/ar.alafasy/8"),
            ShadowMediaPlayer.MediaInfo(3000, 0)
        )
        val controller = openMain(addUser())
        val main = controller.get()
        main.tab(R.id.navigation_quran)
        main.surahRow(1).performClick()
        controller.pause().stop()
        val detail = TestApp.next(main, DetailSurahActivity::class.java)
        val verse = detail.row(R.id.rv_ayat, 0)
        assertEquals("1", verse.text(R.id.tv_num_ayat))
        assertEquals("الٓمٓ", verse.text(R.id.tv_ayat_quran))
        assertEquals("Alif Lām Mīm", verse.text(R.id.tv_arti_quran))
        verse.findViewById<View>(R.id.btn_play_ayat).performClick()
        TestApp.waitUntil("playing") { player?.isPlaying == true }
        verse.findViewById<View>(R.id.btn_stop_ayat).performClick()
        assertEquals(ShadowMediaPlayer.State.STOPPED, Shadow.extract<ShadowMediaPlayer>(player).state)

        detail.bookmarkVerse(99)
        assertEquals(detail.getString(R.string.bookmarked), ShadowToast.getTextOfLatestToast())
        TestApp.waitUntil("bookmark stored") {
            runBlocking { BookmarkPreferences(detail).getBookmark().first() }.verseNumber == "100"
        }
        detail.finish()
        controller.restart().resume()
        TestApp.waitUntil("last read") {
            main.surahRow(1).let { it.text(R.id.tv_ayat) == main.getString(R.string.last_ayat, 100) &&
                it.findViewById<View>(R.id.tv_last_read).visibility == View.VISIBLE }
        }
        main.surahRow(1).performClick()
        val reopened = TestApp.next(main, DetailSurahActivity::class.java)
        val list = reopened.findViewById<RecyclerView>(R.id.rv_ayat)
        TestApp.waitUntil("opened at bookmark") {
            (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 99
        }
    }
}

internal fun openMain(userId: String): ActivityController<MainActivity> {
    TestApp.fresh(userId, "token-1")
    UserRepository.getInstance(AppExecutors()).clearUserProgressBefore()
    return Robolectric.buildActivity(MainActivity::class.java).setup()
}

internal fun MainActivity.page(): Fragment? =
    (supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

internal fun MainActivity.tab(id: Int) {
    findViewById<View>(id).performClick()
    TestApp.idle()
}

internal fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

internal fun android.app.Activity.row(list: Int, position: Int): View {
    val rv = findViewById<RecyclerView>(list)
    TestApp.waitUntil("row $position") { rv.findViewHolderForAdapterPosition(position) != null }
    return rv.findViewHolderForAdapterPosition(position)!!.itemView
}

internal fun MainActivity.surahRow(position: Int) = row(R.id.rv_surah, position)

/** Runs [block] with the app's content API at [url], then points it back at the stub backend's. */
private fun withContentApi(url: String, block: () -> Unit) {
    System.setProperty("QURAN_API_URL", url)
    try {
        block()
    } finally {
        System.setProperty("QURAN_API_URL", TestApp.backend.url("content"))
    }
}

internal fun surahRequests(base: String) = TestApp.backend.log().count { it.startsWith("GET ${URL(base).path}surah ") }

internal fun userApi(path: String, json: String): String {
    val c = URL(TestApp.backend.url("user") + path).openConnection() as HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.outputStream.use { it.write(json.toByteArray()) }
    return c.inputStream.bufferedReader().use { it.readText() }
}

internal fun addUser(): String = "uid-${System.nanoTime()}".also { userApi("addUser", """{"userId":"$it"}""") }

internal fun register(name: String): String = JSONObject(
    userApi("register", """{"displayName":"$name","email":"u${System.nanoTime()}@mail.id","password":"rahasia1"}""")
).getJSONObject("user").getString("uid")
