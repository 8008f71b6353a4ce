/*
 * Shows one surah's verses, plays a verse's audio on request and lets a swipe save a verse as the
 * bookmark. onCreate takes the surah from the intent, hands its verses to DetailSurahAdapter with
 * play and stop callbacks, and scrolls to the bookmarked verse when one is passed. The swipe
 * callback paints the bookmark hint while a row moves and calls bookmarkVerse when the row is
 * released. bookmarkVerse stores the bookmark through BookmarkPreferences and redraws the row. One
 * MediaPlayer serves all verses: it is reset before each play and released in onDestroy.
 */
package com.brarifen.habibulquran.ui.quran.surah

import android.graphics.Canvas
import android.graphics.Paint
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brarifen.habibulquran.R
import com.brarifen.habibulquran.data.local.BookmarkPreferences
import com.brarifen.habibulquran.data.remote.response.Data
import com.brarifen.habibulquran.data.remote.response.VersesItem
import com.brarifen.habibulquran.databinding.ActivityDetailSurahBinding
import com.brarifen.habibulquran.utils.showLoading
import com.brarifen.habibulquran.utils.showToast
import kotlinx.coroutines.launch

class DetailSurahActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDetailSurahBinding
    /**
     * The single player shared by every verse row; onPlayAudio resets it, so starting one verse
     * replaces the one playing.
     */
    private lateinit var mediaPlayer: MediaPlayer
    private lateinit var surahData: Data
    private lateinit var listVerse: List<VersesItem>
    private lateinit var verseAdapter: DetailSurahAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivityDetailSurahBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The surah extra is required; the !! throws when it is absent.
        surahData = intent.getParcelableExtra<Data>("ExtraSurah")!!
        supportActionBar?.let {
            it.title = surahData.name.transliteration?.id
            it.setDisplayHomeAsUpEnabled(true)
        }

        mediaPlayer = MediaPlayer()
        // A surah with no verses gives an empty list, so the adapter shows no rows and no swipe
        // can index into it.
        listVerse = surahData.verses.orEmpty()
        // The adapter calls the first lambda with a verse to play its primary audio URL and the
        // second to stop; both act on the one shared player.
        verseAdapter = DetailSurahAdapter(listVerse, { onPlayAudio(it.audio?.primary) }, { onStopAudio() })
        val layoutManager = LinearLayoutManager(this)
        binding.rvAyat.layoutManager = layoutManager
        binding.rvAyat.adapter = verseAdapter
        // The whole surah arrives in the intent and nothing is fetched here, so the loading view
        // is turned off at once.
        binding.loading2.showLoading(false)

        // Only a bookmarked surah is opened with a verse; it is scrolled to the top of the list.
        val bookmarkVerse = intent.getIntExtra("BookmarkVerse", 0)
        if (bookmarkVerse > 0) {
            // Positions start at 0 and verse numbers at 1, so BookmarkVerse 5 puts adapter
            // position 4 at the top with offset 0; this relies on the list being in verse order.
            layoutManager.scrollToPositionWithOffset(bookmarkVerse - 1, 0)
        }

        // swipeCallback is a property initialised when the activity is constructed, so it is ready
        // here even though it is declared below onCreate.
        ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.rvAyat)
    }

    /**
     * Swiping a row either way bookmarks its verse; the row is then put back in place.
     */
    private val swipeCallback = object : ItemTouchHelper.SimpleCallback(
        0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
    ) {
        // The drag flags are 0, so no move is ever accepted and only swipes act.
        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean = false

        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            // bindingAdapterPosition indexes listVerse, the same list the adapter shows.
            bookmarkVerse(viewHolder.bindingAdapterPosition)
        }

        // Draws, under the moving row, the yellow background with the bookmark icon and label
        // on the side the row uncovers.
        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            val item = viewHolder.itemView
            // dX is 0 while the row rests, and then nothing is painted under it.
            if (dX != 0f) {
                val edge = resources.getDimensionPixelSize(R.dimen.swipe_edge_margin)
                val iconMargin = resources.getDimension(R.dimen.swipe_icon_margin)
                val tail = resources.getDimension(R.dimen.swipe_tail_margin)
                val paint = Paint(Paint.ANTI_ALIAS_FLAG)
                paint.color = ContextCompat.getColor(this@DetailSurahActivity, R.color.yellow_main)
                // The background reaches tail past the row's edge, under the row itself.
                if (dX > 0) {
                    // For a right swipe with dX 120 and tail 16, the rect runs from item.left to
                    // item.left + 136, and its last 16 px lie under the shifted row.
                    c.drawRect(item.left.toFloat(), item.top.toFloat(), item.left + dX + tail, item.bottom.toFloat(), paint)
                } else {
                    c.drawRect(item.right + dX - tail, item.top.toFloat(), item.right.toFloat(), item.bottom.toFloat(), paint)
                }

                val icon = ContextCompat.getDrawable(this@DetailSurahActivity, R.drawable.ic_bookmark_add_24)!!
                // The icon keeps edge away from the uncovered side: from the left edge on a right
                // swipe, or from the right edge minus the icon width on a left swipe.
                val iconLeft = if (dX > 0) item.left + edge else item.right - edge - icon.intrinsicWidth
                // Centres the icon vertically; a 96 px row and a 24 px icon give iconTop =
                // item.top + 36.
                val iconTop = item.top + (item.height - icon.intrinsicHeight) / 2
                icon.setBounds(iconLeft, iconTop, iconLeft + icon.intrinsicWidth, iconTop + icon.intrinsicHeight)
                icon.draw(c)

                // The label sits beside the icon, towards the middle of the row.
                paint.color = ContextCompat.getColor(this@DetailSurahActivity, R.color.white)
                paint.textSize = resources.getDimension(R.dimen.swipe_text_size)
                paint.textAlign = if (dX > 0) Paint.Align.LEFT else Paint.Align.RIGHT
                // On a right swipe the left-aligned text starts iconMargin after the icon; on a
                // left swipe the right-aligned text ends iconMargin before it.
                val textX = if (dX > 0) iconLeft + icon.intrinsicWidth + iconMargin else iconLeft - iconMargin
                val textY = item.top + item.height / 2f + resources.getDimension(R.dimen.swipe_text_margin)
                c.drawText(getString(R.string.set_bookmark), textX, textY, paint)
            }
            // super shifts the row by dX after the background is painted, so the row covers the
            // part of the rect it overlaps.
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }
    }

    /**
     * Saves the verse at this position as the one bookmark, overwriting any earlier one, and
     * restores the swiped row.
     */
    internal fun bookmarkVerse(position: Int) {
        val verse = listVerse[position]
        // The save runs in a coroutine tied to the activity's lifecycle; the toast and the row
        // reset below do not wait for it.
        lifecycleScope.launch {
            BookmarkPreferences(this@DetailSurahActivity).setBookmark(
                surahData.number.toString(),
                verse.number?.inSurah.toString(),
                surahData.name.transliteration?.id.orEmpty(),
                surahData.name.jsonMemberShort
            )
        }
        showToast(this, getString(R.string.bookmarked))
        // A swiped row stays off screen until the adapter rebinds it; this change notice brings it
        // back into place.
        verseAdapter.notifyItemChanged(position)
    }

    private fun onPlayAudio(audioUrl: String?) {
        // reset() returns the shared player to the idle state, which setDataSource requires, so
        // a new verse replaces the one playing.
        mediaPlayer.reset()
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        try {
            // Any exception from setting the source or starting preparation is only logged, and
            // that verse does not play.
            mediaPlayer.setDataSource(audioUrl)
            mediaPlayer.setOnPreparedListener { it.start() }
            // Playback begins in the prepared listener once preparation ends, not on this line.
            mediaPlayer.prepareAsync()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onStopAudio() {
        // The isPlaying check means stop() is called only while audio is actually playing.
        if (mediaPlayer.isPlaying) mediaPlayer.stop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player made in onCreate; it must not be used again after this.
        mediaPlayer.release()
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up acts like Back.
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
