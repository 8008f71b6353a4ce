/*
 * Robolectric tests of the letter practice. The menu grid lists 28 letters, and tapping one opens
 * a practice screen for that letter. That screen plays the letter's audio and grades a faked
 * microphone recording in a result sheet, whose button moves on to the next letter or finishes.
 * Screens are stacked through PracticeKit.Screens and destroyed by the @After method. Each test
 * first calls TestApp.fresh so the backend runs and no stored user from an earlier test remains.
 */
package com.brarifen.habibulquran

import android.Manifest
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarifen.habibulquran.PracticeKit.shows
import com.brarifen.habibulquran.ui.hijaiyah.HijaiyahMenuActivity
import com.brarifen.habibulquran.ui.hijaiyah.detail.DetailHijaiyahActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class HijaiyahTest {
    /**
     * Holds every screen a test opens, so close() can destroy them in reverse order after each
     * test.
     */
    private val screens = PracticeKit.Screens()

    @After
    fun close() = screens.close()

    /** The letters grid with the letter at [position] tapped. */
    private fun tapLetter(position: Int): HijaiyahMenuActivity {
        val menu = screens.open(HijaiyahMenuActivity::class.java)
        val grid = menu.findViewById<RecyclerView>(R.id.rv_makhraj_menu)
        // The adapter fills only once the content request answers. The idle after it lays out the
        // rows; without that, findViewHolderForAdapterPosition returns null and the !! throws.
        TestApp.waitUntil("28 letters") { grid.adapter?.itemCount == 28 }
        TestApp.idle()
        assertEquals(4, (grid.layoutManager as GridLayoutManager).spanCount)
        grid.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return menu
    }

    /**
     * Taps the letter, then opens on the screen stack the activity that tap started, asserting it
     * is the detail screen.
     */
    private fun practice(position: Int) = tapLetter(position).let { screens.next(DetailHijaiyahActivity::class.java) }

    /**
     * Grants RECORD_AUDIO to the shadowed application; the microphone-sheet test leaves it out on
     * purpose.
     */
    private fun micAllowed() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)

    @Test
    fun menuGridOpensTheLetterPractice() {
        TestApp.fresh()
        val practice = practice(1)
        assertEquals("ب", practice.findViewById<TextView>(R.id.tv_hijaiyah_letter).text.toString())
        assertEquals("Ba", practice.findViewById<TextView>(R.id.tv_pronounce).text.toString())
    }

    @Test
    fun menuToastsWhenTheServerIsDown() {
        TestApp.fresh()
        // Read after fresh(), whose lazy backend start has already set this property, so the saved
        // value can be put back in finally and the override does not reach later tests.
        val url = System.getProperty("QURAN_API_URL")
        // An endpoint where no connection succeeds, so the menu's request fails and it must show
        // the lost-connection toast.
        System.setProperty("QURAN_API_URL", "http://127.0.0.1:1/")
        try {
            screens.open(HijaiyahMenuActivity::class.java)
            TestApp.waitUntil("toast") { ShadowToast.getTextOfLatestToast() == TestApp.context.getString(R.string.lost_connection) }
        } finally {
            System.setProperty("QURAN_API_URL", url)
        }
    }

    @Test
    fun practicePlaysTheLetterAndACorrectAnswerContinuesToTheNext() {
        TestApp.fresh()
        micAllowed()
        // Installed before the practice screen exists, so the create listener catches the player
        // that screen makes.
        val player = PracticeKit.mediaPlayer()
        val practice = practice(0)
        practice.findViewById<View>(R.id.btn_play_makhraj).performClick()
        TestApp.waitUntil("letter audio") { player()?.state == ShadowMediaPlayer.State.STARTED }
        assertEquals(DataSource.toDataSource("https://hijaiyah-audio.example/alif.mp3"), player()!!.dataSource)
        val sheet = PracticeKit.record(practice, R.id.btn_record_makhraj, "alif")
        assertTrue(sheet.shows(R.id.tv_correct) && sheet.shows(R.id.animationViewCorrect) && !sheet.shows(R.id.tv_incorrect))
        sheet.findViewById<View>(R.id.btn_continue).performClick()
        // Position 0 was tapped, and Continue starts the practice again with makhraj 2.
        assertEquals(2, shadowOf(practice).nextStartedActivity.getIntExtra("makhraj", 0))
        assertFalse(sheet.isShowing)
    }

    @Test
    fun wrongAnswerOffersRetryAndTheLastLetterSaysDone() {
        TestApp.fresh()
        micAllowed()
        val menu = tapLetter(0)
        // Reuses the intent the menu tap produced but sets makhraj to 28, the last letter, which
        // turns Continue into Done.
        val practice = screens.open(DetailHijaiyahActivity::class.java, shadowOf(menu).nextStartedActivity.putExtra("makhraj", 28))
        // Saying alif to letter 28 is graded wrong, so the sheet offers a retry.
        val wrong = PracticeKit.record(practice, R.id.btn_record_makhraj, "alif")
        assertTrue(wrong.shows(R.id.tv_incorrect) && wrong.shows(R.id.btn_incorrect_retry) && !wrong.shows(R.id.tv_correct))
        wrong.findViewById<View>(R.id.btn_incorrect_retry).performClick()
        assertFalse(wrong.isShowing)
        val right = PracticeKit.record(practice, R.id.btn_record_makhraj, "ya")
        val done = right.findViewById<TextView>(R.id.btn_continue)
        assertEquals(TestApp.context.getString(R.string.done), done.text.toString())
        done.performClick()
        assertTrue(practice.isFinishing)
    }

    @Test
    fun withoutMicrophoneTheSheetLeadsToAppSettings() {
        TestApp.fresh()
        // No microphone permission is granted here, so tapping record shows the permission sheet
        // instead of recording.
        PracticeKit.assertMicSheetOpensSettings(practice(0), R.id.btn_record_makhraj)
    }
}
