package com.brarifen.habibulquran.screens

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar
import com.brarifen.habibulquran.R
import com.brarifen.habibulquran.TestApp
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The profile tab, its level and achievement rules, and the connection-lost sheet. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    private val achievements = listOf(
        R.id.tv_achievement1, R.id.tv_achievement2, R.id.tv_achievement3,
        R.id.tv_achievement4, R.id.tv_achievement5, R.id.tv_achievement6
    )

    private fun rate(userId: String, ratings: List<Int>) = Executors.newFixedThreadPool(8).run {
        invokeAll(ratings.mapIndexed { i, r ->
            Callable { userApi("update-progress", """{"userId":"$userId","ayatId":"${i + 1}","rating":"$r"}""") }
        }).forEach { it.get() }
        shutdown()
    }

    private fun profile(userId: String): View {
        val main = openMain(userId).get()
        val home = main.page()!!.requireView()
        TestApp.waitUntil("home") {
            home.findViewById<RecyclerView>(R.id.rv_tadarus).adapter != null && home.text(R.id.tv_welcome_user).isNotBlank()
        }
        main.tab(R.id.navigation_profile)
        val v = main.page()!!.requireView()
        TestApp.waitUntil("profile") { v.indicator(R.id.pb_ayat_progress).maxProgress == 564.0 }
        return v
    }

    private fun View.indicator(id: Int) = findViewById<CircularProgressIndicator>(id)

    @Test
    fun profileShowsUserProgressAndCompletedSurahs() {
        val uid = register("Fatimah")
        rate(uid, List(40) { 3 })
        val v = profile(uid)
        assertEquals("Fatimah", v.text(R.id.tv_user_name))
        assertEquals(40.0, v.indicator(R.id.pb_ayat_progress).progress, 0.0)
        assertEquals(120.0, v.indicator(R.id.pb_rating_progress).progress, 0.0)
        assertEquals(2820.0, v.indicator(R.id.pb_rating_progress).maxProgress, 0.0)
        assertEquals(1.0, v.indicator(R.id.pb_complete_progress).progress, 0.0)
        assertEquals(37.0, v.indicator(R.id.pb_complete_progress).maxProgress, 0.0)
        // The level ring and each achievement's description get room on screen.
        assertTrue(listOf(R.id.pb_level_progress, R.id.tv_achievement1_desc, R.id.tv_achievement6_desc).all {
            v.findViewById<View>(it).run { width > 0 && height in 1..200 }
        })
    }

    @Test
    fun levelBarAndAchievementsFollowVersesDoneAndStars() {
        val locked = TestApp.context.getString(R.string.locked)
        // 0 done / 999 stars: all locked, level ceil(999 / 50); 564 done / 2820 stars: all open, level capped.
        val low = addUser().also { rate(it, List(499) { 2 } + 1) }
        val full = addUser().also { rate(it, List(564) { 5 }) }
        listOf(Triple(low, "20", 49f), Triple(full, "50", 50f)).forEach { (uid, level, bar) ->
            val v = profile(uid)
            assertEquals(level, v.text(R.id.tv_level_progress))
            assertEquals(bar, v.findViewById<RoundCornerProgressBar>(R.id.roundCornerProgressBar).progress, 0f)
            assertEquals(List(6) { uid == low }, achievements.map { v.text(it) == locked })
        }
    }

    @Test
    fun connectionLostSheetRetryReloads() {
        val uid = addUser()
        val userApiUrl = System.getProperty("USER_API_URL")
        System.setProperty("USER_API_URL", "http://127.0.0.1:1/")
        val main = openMain(uid).get()
        main.tab(R.id.navigation_profile)
        TestApp.waitUntil("sheet") { (ShadowDialog.getLatestDialog() as? BottomSheetDialog)?.isShowing == true }
        val sheet = ShadowDialog.getLatestDialog()
        val v = main.page()!!.requireView()
        assertEquals(View.GONE, v.findViewById<View>(R.id.card_progress).visibility)
        System.setProperty("USER_API_URL", userApiUrl)
        sheet.findViewById<View>(R.id.btn_retry_connection).performClick()
        TestApp.waitUntil("reload") { v.findViewById<View>(R.id.card_progress).visibility == View.VISIBLE }
        assertEquals(564.0, v.indicator(R.id.pb_ayat_progress).maxProgress, 0.0)
        assertFalse(sheet.isShowing)
    }
}
