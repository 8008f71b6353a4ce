/*
 * Shows surahs as tadarus cards, each with a progress bar of verses done, all worked out from one
 * user score. onBindViewHolder works out each surah's unlock threshold and done count, formats the
 * count text, and passes these to ViewHolder.bind. bind animates the bar and sets the card's
 * colour and click action. Unlocked cards open TadarusVerseActivity with the surah and score data
 * as extras, and locked cards turn grey.
 */
package com.brarifen.habibulquran.ui.tadarus

import android.animation.ObjectAnimator
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brarifen.habibulquran.R
import com.brarifen.habibulquran.data.remote.response.Data
import com.brarifen.habibulquran.databinding.ItemTadarusMenuCardBinding
import com.brarifen.habibulquran.ui.tadarus.verse.TadarusVerseActivity
import com.brarifen.habibulquran.utils.setSafeOnClickListener

/**
 * Every row reads the same userScore, so only the per-surah totalScore and numberOfVerses change
 * the result from row to row.
 */
class TadarusMenuAdapter(
    private val listSurah: List<Data>,
    private val userScore: Int
) : RecyclerView.Adapter<TadarusMenuAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemTadarusMenuCardBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Works out done again from score and unlockScore, the same way onBindViewHolder does, so
         * the bar matches the text passed in as scoreText.
         */
        fun bind(item: Data, score: Int, unlockScore: Int, scoreText: String) {
            val ayatsFinishedScore = if (score >= unlockScore) {
                score - unlockScore
            } else {
                0
            }
            // Caps done at the verse count, so the bar never goes past full.
            val done = if (ayatsFinishedScore > item.numberOfVerses) {
                item.numberOfVerses
            } else {
                ayatsFinishedScore
            }
            with(binding) {
                tvSurahTadarus.text = item.name.transliteration?.id
                tvAyatFinished.text = scoreText
                // Max and target are both multiplied by 1000, which keeps the ratio
                // done/numberOfVerses and gives the animator more integer steps.
                pbAyatProgress.max = item.numberOfVerses*1000
                val duration = 750L // ini dalam millisecond
                ObjectAnimator.ofInt(pbAyatProgress, "progress", done*1000).setDuration(duration).start()
                // With a null totalScore, this call sets neither the background nor the click
                // listener.
                if (item.totalScore != null) {
                    if (score >= unlockScore) {
                        layoutItem.setBackgroundColor(ContextCompat.getColor(itemView.context,
                            R.color.white))
                        // The extra holds the score first and the done count second.
                        val verseScoreList = arrayListOf<Int>()
                        verseScoreList.add(score)
                        verseScoreList.add(done)
                        itemView.setSafeOnClickListener {
                            val intent = Intent(it.context, TadarusVerseActivity::class.java)
                            intent.putExtra("ExtraVerse", item)
                            intent.putIntegerArrayListExtra("ExtraVerseScore", verseScoreList)
                            it.context.startActivity(intent)
                        }
                    } else {
                        layoutItem.setBackgroundColor(ContextCompat.getColor(itemView.context,
                            R.color.grey_shimmer)
                        )
                        // Locked surah: clicks are consumed without action
                        itemView.setSafeOnClickListener {
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTadarusMenuCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = listSurah[position]
        // The unlock threshold is totalScore minus numberOfVerses, e.g. totalScore 50 with 7 verses
        // unlocks at 43. Without a totalScore there is no threshold to reach, so no verse is done.
        val points = data.totalScore?.minus(data.numberOfVerses) ?: Int.MAX_VALUE
        // Example: with the threshold at 43, a userScore of 46 gives 3 done. A userScore of 60
        // gives 17, which is capped to 7 below.
        val ayatsFinishedScore = if (userScore >= points) {
            userScore - points
        } else {
            0
        }
        val done = if (ayatsFinishedScore > data.numberOfVerses) {
            data.numberOfVerses
        } else {
            ayatsFinishedScore
        }
        // For 3 of 7 verses, "3/7" is put into the count_ayat_done string.
        val ayatsFinished = holder.itemView.context.getString(R.string.count_ayat_done, "${done}/${data.numberOfVerses}")

        holder.bind(data, userScore, points, ayatsFinished)
    }

    override fun getItemCount(): Int = listSurah.size
}
