/*
 * Binds each verse of a surah to a row showing its number, Arabic text and translation, with play
 * and stop buttons. The buttons only call the onPlay and onStop lambdas passed in, so the adapter
 * holds no playback state of its own.
 */
package com.brarifen.habibulquran.ui.quran.surah

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brarifen.habibulquran.data.remote.response.VersesItem
import com.brarifen.habibulquran.databinding.ItemQuranPerAyatRowBinding
import com.brarifen.habibulquran.utils.setSafeOnClickListener

/**
 * One row per verse. Playback is left to the activity, which owns the single shared player.
 */
class DetailSurahAdapter(
    private val listVerse: List<VersesItem>,
    private val onPlay: (VersesItem) -> Unit,
    private val onStop: () -> Unit
) : RecyclerView.Adapter<DetailSurahAdapter.ViewHolder>() {

    /**
     * Declared inner so its rows can reach the adapter's onPlay and onStop.
     */
    inner class ViewHolder(private val binding: ItemQuranPerAyatRowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: VersesItem) {
            with(binding) {
                tvNumAyat.text = item.number?.inSurah.toString()
                tvAyatQuran.text = item.text?.arab
                tvArtiQuran.text = item.translation?.id
                // Listeners are set again on each bind, so a recycled row plays the verse it now
                // shows.
                btnPlayAyat.setSafeOnClickListener { onPlay(item) }
                btnStopAyat.setSafeOnClickListener { onStop() }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQuranPerAyatRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listVerse[position])
    }

    override fun getItemCount(): Int = listVerse.size
}
