/*
 * Robolectric tests of tadarus, the verse recitation flow: the menu lists 37 surahs, a surah opens
 * its verse grid, and a verse opens a recitation screen that plays audio and rates a faked
 * recording. Each test creates its own backend user with seeded verse ratings and signs in as that
 * user. Screens go on a PracticeKit.Screens stack, so going back restarts the screen below,
 * letting the grid and menu show the new rating. The repository's progress refetch is checked on
 * its own.
 */
package com.brarifen.habibulquran

import android.Manifest
import android.graphics.drawable.ColorDrawable
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import com.brarifen.habibulquran.PracticeKit.shows
import com.brarifen.habibulquran.data.UserRepository
import com.brarifen.habibulquran.data.remote.response.Data
import com.brarifen.habibulquran.ui.tadarus.TadarusMenuActivity
import com.brarifen.habibulquran.ui.tadarus.TadarusMenuAdapter
import com.brarifen.habibulquran.ui.tadarus.verse.TadarusVerseActivity
import com.brarifen.habibulquran.ui.tadarus.verse.detail.DetailTadarusActivity
import com.brarifen.habibulquran.utils.AppExecutors
import com.brarifen.habibulquran.utils.Result
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.UUID
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class TadarusTest {
    /**
     * A getter, so the URL is read only after a test has touched the lazily started backend.
     */
    private val users get() = TestApp.backend.url("user")
    /**
     * Holds every screen a test opens, so back() can restart the one below and close() can destroy
     * them all after each test.
     */
    private val screens = PracticeKit.Screens()

    @After
    fun close() = screens.close()

    /** A new backend user, signed in, whose verses 1, 2, ... have these best ratings. */
    private fun user(vararg ratings: Int): String {
        // A random id keeps each test's progress apart on the shared backend.
        val id = "tadarus-" + UUID.randomUUID()
        PracticeKit.http(users + "addUser", """{"userId":"$id"}""")
        // Index i becomes verse i + 1: user(4, 2) rates verse 1 with 4 and verse 2 with 2.
        ratings.forEachIndexed { i, r -> PracticeKit.http(users + "update-progress", """{"userId":"$id","ayatId":"${i + 1}","rating":"$r"}""") }
        // Drops progress the repository singleton may hold from an earlier test before the new
        // user is signed in.
        UserRepository.getInstance(AppExecutors()).clearUserProgressBefore()
        TestApp.fresh(userId = id)
        return id
    }

    /**
     * Opens the menu and waits until all 37 surah rows are loaded.
     */
    private fun menu() = screens.open(TadarusMenuActivity::class.java)
        .also { m -> TestApp.waitUntil("37 surahs") { m.binding.rvTadarusMenu.adapter?.itemCount == 37 } }

    /** The verse grid of surah 78 (the last row), opened from the menu. */
    private fun grid(menu: TadarusMenuActivity = menu()): TadarusVerseActivity {
        // Position 36 is the last row, surah 78; the grid is ready once its 40 verses are in the
        // adapter.
        menu.binding.rvTadarusMenu.cell(36).performClick()
        return screens.next(TadarusVerseActivity::class.java)
            .also { g -> TestApp.waitUntil("40 verses") { g.binding.rvVerse.adapter?.itemCount == 40 } }
    }

    /** Scrolls again until the cell is laid out: a reload that answers meanwhile sets a new layout manager. */
    private fun RecyclerView.cell(position: Int): View {
        var holder: RecyclerView.ViewHolder? = null
        // Scrolls on every attempt: if a reload replaces the layout manager meanwhile, an earlier
        // scroll is lost.
        TestApp.waitUntil("cell $position") {
            scrollToPosition(position)
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            holder = findViewHolderForAdapterPosition(position)
            holder != null
        }
        // Non-null here, since waitUntil returns only once the condition found a holder and fails
        // otherwise.
        return holder!!.itemView
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The circular indicator on a verse cell shows that verse's best rating.
     */
    private fun View.rating() = findViewById<CircularProgressIndicator>(R.id.pb_level_progress).progress

    @Test
    fun menuShowsSurahsHighestFirstOpenOrLockedByScore() {
        // 86 verses rated 3 cover surah 78's 40 and surah 79's 46 verses.
        user(*IntArray(86) { 3 })
        val menu = menu()
        val white = ContextCompat.getColor(menu, R.color.white)
        val grey = ContextCompat.getColor(menu, R.color.grey_shimmer)
        fun row(position: Int) = menu.binding.rvTadarusMenu.cell(position).run {
            listOf(text(R.id.tv_surah_tadarus), text(R.id.tv_ayat_finished),
                (findViewById<View>(R.id.layout_item).background as ColorDrawable).color, findViewById<ProgressBar>(R.id.pb_ayat_progress).progress)
        }
        // Rows run from surah 114 downward, so position p is surah 114 - p. Finished rows show
        // progress 1000 per verse, for example 46 verses give 46_000. The grey rows are locked.
        assertEquals(listOf("An-Nas", "0/6 Ayat Selesai", grey, 0), row(0))
        assertEquals(listOf("At-Takwir", "0/29 Ayat Selesai", grey, 0), row(33))
        assertEquals(listOf("'Abasa", "0/42 Ayat Selesai", white, 0), row(34))
        assertEquals(listOf("An-Nazi'at", "46/46 Ayat Selesai", white, 46_000), row(35))
        assertEquals(listOf("An-Naba", "40/40 Ayat Selesai", white, 40_000), row(36))
        menu.binding.rvTadarusMenu.cell(33).performClick()
        // A locked row starts nothing.
        assertNull(shadowOf(menu).nextStartedActivity)
        menu.binding.rvTadarusMenu.cell(34).performClick()
        // Position 34 is surah 114 - 34 = 80, the first surah still open.
        assertEquals(80, screens.next(TadarusVerseActivity::class.java).intent.getParcelableExtra<Data>("ExtraVerse")!!.number)
    }

    @Test
    fun menuRowWithoutTotalScoreCountsNoVerseDone() {
        // Takes surah 114 from the backend and clears totalScore, to check how the adapter counts
        // finished verses without a score.
        val surah = Gson().fromJson(PracticeKit.http(TestApp.backend.url("content") + "tadarus"), Array<Data>::class.java)
            .first { it.number == 114 }.copy(totalScore = null)
        val adapter = TadarusMenuAdapter(listOf(surah), 500)
        // A themed FrameLayout serves as parent so the row layout inflates outside any activity.
        val row = adapter.onCreateViewHolder(FrameLayout(ContextThemeWrapper(TestApp.context, R.style.Theme_HabibulQuran)), 0)
        adapter.onBindViewHolder(row, 0)
        assertEquals("0/6 Ayat Selesai", row.itemView.text(R.id.tv_ayat_finished))
    }

    @Test
    fun verseGridShowsBestRatingsAndOpensVersesUpToTheScore() {
        user(4, 2)
        val grid = grid()
        val cells = grid.binding.rvVerse
        assertEquals(4, (cells.layoutManager as GridLayoutManager).spanCount)
        // With ratings 4 and 2 the header counts one verse done out of 40.
        assertEquals("1/40", grid.binding.tvProgressVerse.text.toString())
        assertEquals(listOf(4.0, 2.0, 0.0), (0..2).map { cells.cell(it).rating() })
        // The positive height shows that the cell's number is actually laid out, not just set.
        assertTrue(cells.cell(0).findViewById<TextView>(R.id.tv_ayat).run { text.toString() == "1" && height > 0 })
        cells.cell(2).performClick()
        // Verse 3 lies beyond the score and stays locked, while verse 2 opens and shows its Arabic
        // text.
        assertNull(shadowOf(grid).nextStartedActivity)
        cells.cell(1).performClick()
        val recite = screens.next(DetailTadarusActivity::class.java)
        assertEquals(grid.intent.getParcelableExtra<Data>("ExtraVerse")!!.verses!![1].text!!.arab, recite.findViewById<TextView>(R.id.tv_ayat_surah).text.toString())
    }

    @Test
    fun recitationIsRatedSavedAndLeadsToTheNextVerse() {
        val id = user()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Installed before the recitation screen exists, so the create listener catches its
        // player.
        val player = PracticeKit.mediaPlayer()
        val menu = menu()
        val grid = grid(menu)
        grid.binding.rvVerse.cell(0).performClick()
        val recite = screens.next(DetailTadarusActivity::class.java)
        val verse = recite.intent.getParcelableExtra<Data>("ExtraVerseDetailData")!!.verses!![0]
        recite.findViewById<View>(R.id.btn_play_sound).performClick()
        TestApp.waitUntil("verse audio") { player()?.state == ShadowMediaPlayer.State.STARTED }
        assertEquals(DataSource.toDataSource(verse.audio!!.primary), player()!!.dataSource)

        // Reciting the verse's exact text earns five stars, and the sheet echoes the text back as
        // the prediction.
        val good = PracticeKit.record(recite, R.id.btn_record_recite, verse.text!!.arab)
        assertTrue(good.shows(R.id.animationFiveStar) && !good.shows(R.id.animationOneStar))
        assertEquals(TestApp.context.getString(R.string.five_star_desc), good.findViewById<TextView>(R.id.tv_desc_correct).text.toString())
        assertEquals(verse.text!!.arab, good.findViewById<TextView>(R.id.tv_predicted).text.toString())
        // Polls the backend, since the rating is saved asynchronously after the sheet appears.
        TestApp.waitUntil("rating saved") { PracticeKit.http(users + "userProgress?userId=$id").contains("""{"ayat_id":1,"max_rating":5}""") }
        good.findViewById<View>(R.id.btn_continue).performClick()
        // Continue asks for verse 2.
        assertEquals(2, shadowOf(recite).nextStartedActivity.getIntExtra("ExtraVerseDetail", 0))

        val poor = PracticeKit.record(recite, R.id.btn_record_recite, "salah")
        // A poor recitation offers only retry, with no Continue button.
        assertTrue(poor.shows(R.id.animationOneStar) && !poor.shows(R.id.animationFiveStar) && !poor.shows(R.id.btn_continue))
        assertEquals(TestApp.context.getString(R.string.one_star_title), poor.findViewById<TextView>(R.id.tv_correct).text.toString())
        poor.findViewById<View>(R.id.tv_retry).performClick()
        assertFalse(poor.isShowing)

        // Going back restarts the grid, which must reload to show the new rating; the second back
        // does the same for the menu.
        screens.back()
        TestApp.waitUntil("grid shows the rating") { grid.binding.rvVerse.cell(0).rating() == 5.0 }
        screens.back()
        TestApp.waitUntil("menu shows the verse done") { menu.binding.rvTadarusMenu.cell(36).text(R.id.tv_ayat_finished) == "1/40 Ayat Selesai" }
    }

    @Test
    fun progressDroppedAndAskedForInOnePassIsFetchedAgain() {
        val id = user(4)
        val repository = UserRepository.getInstance(AppExecutors())
        // Keeps the object returned by the first call, so the later wait checks that this same
        // object receives the refetched data.
        val progress = repository.getUserProgress(id)
        TestApp.waitUntil("progress") { progress.value is Result.Success }
        // A rating added straight on the backend, unseen by the repository until it fetches again.
        PracticeKit.http(users + "update-progress", """{"userId":"$id","ayatId":"2","rating":"5"}""")
        repository.clearUserProgressBefore()
        repository.getUserProgress(id)
        // Two entries means the progress was fetched again rather than served from the earlier
        // answer.
        TestApp.waitUntil("progress fetched again") { (progress.value as? Result.Success)?.data?.result?.progress?.size == 2 }
    }

    @Test
    fun withoutMicrophoneTheSheetLeadsToAppSettings() {
        // No microphone permission is granted here, so record shows the settings sheet.
        user()
        val grid = grid()
        grid.binding.rvVerse.cell(0).performClick()
        PracticeKit.assertMicSheetOpensSettings(screens.next(DetailTadarusActivity::class.java), R.id.btn_record_recite)
    }
}
