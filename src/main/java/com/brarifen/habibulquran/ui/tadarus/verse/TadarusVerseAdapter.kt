/*
 * Binds each verse of a surah into a grid cell that shows its number within the surah and a
 * five-step rating bar. The activity passes the verses and the progress as parallel lists, so
 * onBindViewHolder reads the same position from both, and the progress list must be at least as
 * long as the verse list. A cell whose ayatId is at most score + 1 is drawn in the normal style
 * and opens DetailTadarusActivity with the verse number, the verse count and the surah. Any other
 * cell is greyed, and its click does nothing.
 */
package com.brarifen.habibulquran.ui.tadarus.verse

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brarifen.habibulquran.R
import com.brarifen.habibulquran.data.remote.response.Data
import com.brarifen.habibulquran.data.remote.response.ProgressItem
import com.brarifen.habibulquran.data.remote.response.VersesItem
import com.brarifen.habibulquran.databinding.ItemTadarusAyatCardBinding
import com.brarifen.habibulquran.ui.tadarus.verse.detail.DetailTadarusActivity
import com.brarifen.habibulquran.utils.setSafeOnClickListener

class TadarusVerseAdapter(
    private val listAyat: List<VersesItem>,
    private val userScore: Int,
    private val userProgress: List<ProgressItem>,
    private val surahData: Data
) : RecyclerView.Adapter<TadarusVerseAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemTadarusAyatCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("RestrictedApi")
        fun bind(item: VersesItem, score: Int, progress: ProgressItem, verseLength: Int) {
            binding.apply {
                tvAyat.text = item.number?.inSurah.toString()
                val ayatId = item.ayatId
                // The bar's scale runs from 0 to 5, and it fills to maxRating only when that
                // rating is present.
                pbLevelProgress.setMaxProgress(5.0)
                progress.maxRating?.let {
                    pbLevelProgress.setProgress(it.toDouble(), 5.0)
                }
                // A null ayatId skips both the styling branch and the click branch.
                if (ayatId != null) {
                    // Verses up to the user's score are unlocked; the rest stay greyed out
                    if (score >= ayatId - 1) {
                        pbLevelProgress.progressBackgroundColor = ContextCompat.getColor(
                            itemView.context,
                            R.color.grey_main
                        )
                        bgAyat.background =
                            ContextCompat.getDrawable(itemView.context, R.drawable.ayat_circle_bg)
                        itemView.setSafeOnClickListener {
                            val context = it.context
                            val intent = Intent(context, DetailTadarusActivity::class.java)
                            intent.putExtra(
                                "ExtraVerseDetail",
                                item.number?.inSurah
                            )
                            // verseLength is the size of listAyat, which is the number of verses
                            // passed in for the surah.
                            intent.putExtra("ExtraVerseDetailInfo", verseLength)
                            intent.putExtra("ExtraVerseDetailData", surahData)
                            context.startActivity(intent)
                        }
                    } else {
                        pbLevelProgress.progressBackgroundColor = ContextCompat.getColor(
                            itemView.context,
                            R.color.grey_shimmer
                        )
                        bgAyat.background =
                            ContextCompat.getDrawable(
                                itemView.context,
                                R.drawable.ayat_circle_bg_grey
                            )
                        // The empty listener replaces any listener that a recycled holder kept
                        // from an unlocked verse, so a locked cell cannot open the detail screen.
                        itemView.setSafeOnClickListener {

                        }
                    }
                }
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTadarusAyatCardBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position indexes both lists; the activity builds the progress list by mapping over
        // the verses, so their sizes match.
        holder.bind(listAyat[position], userScore, userProgress[position], listAyat.size)
    }

    override fun getItemCount(): Int {
        return listAyat.size
    }

}
