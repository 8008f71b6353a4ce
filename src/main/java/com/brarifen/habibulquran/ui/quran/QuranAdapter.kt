/*
 * Shows a fixed list of surah entries as cards in a RecyclerView and opens DetailSurahActivity
 * when a card is tapped. onBindViewHolder formats two verse strings from resources, and the
 * ViewHolder picks one and styles the card from the entry's isBookmark flag. A bookmarked card
 * gets yellow backgrounds, visible divider lines and a last-read label, and it sends its current
 * verse along with the surah.
 */
package com.brarifen.habibulquran.ui.quran

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.brarifen.habibulquran.R
import com.brarifen.habibulquran.data.remote.response.Data
import com.brarifen.habibulquran.databinding.ItemSurahCardBinding
import com.brarifen.habibulquran.ui.quran.surah.DetailSurahActivity
import com.brarifen.habibulquran.utils.setSafeOnClickListener

class QuranAdapter(
    private val listSurah: List<Data>
) : RecyclerView.Adapter<QuranAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSurahCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = listSurah[position]
        // Both strings are formatted for every row: bind shows last_ayat with currentVerse for a
        // bookmarked entry and count_ayat with numberOfVerses otherwise.
        val lastVerse = holder.itemView.context.getString(R.string.last_ayat, data.currentVerse)
        val totalVerse = holder.itemView.context.getString(R.string.count_ayat, data.numberOfVerses)
        holder.bind(data, lastVerse, totalVerse)
    }

    override fun getItemCount(): Int = listSurah.size

    inner class ViewHolder(private val binding: ItemSurahCardBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Data, lastVerse: String, totalVerse: String) {
            with(binding) {
                // isBookmark is nullable, so a null value is handled like false and the total
                // verse count is shown.
                if (item.isBookmark == true) {
                    tvAyat.text = lastVerse
                } else {
                    tvAyat.text = totalVerse
                }
                tvSurahNum.text = item.number.toString()
                tvSurah.text = item.name.transliteration?.id
                tvSurahInArab.text = item.name.jsonMemberShort
                // Every view property is set in both branches because RecyclerView reuses holders;
                // otherwise a card first bound as bookmarked and then reused for a plain entry
                // would keep its yellow colours and visible last-read views.
                if (item.isBookmark == true) {
                    rootLayout.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.yellow_main))
                    itemSurahLayout.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.light_yellow_main))
                    line1.visibility = View.VISIBLE
                    line2.visibility = View.VISIBLE
                    tvLastRead.visibility = View.VISIBLE


                    // A new listener is attached on each bind and captures this row's item.
                    itemView.setSafeOnClickListener {
                        val intent = Intent(it.context, DetailSurahActivity::class.java)
                        // Only bookmarked entries add BookmarkVerse; plain entries send just
                        // ExtraSurah, so the detail screen gets no BookmarkVerse extra for them.
                        intent.putExtra("BookmarkVerse", item.currentVerse)
                        intent.putExtra("ExtraSurah", item)
                        it.context.startActivity(intent)
                    }
                } else {
                    rootLayout.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
                    itemSurahLayout.setBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
                    line1.visibility = View.GONE
                    line2.visibility = View.GONE
                    tvLastRead.visibility = View.GONE

                    itemView.setSafeOnClickListener {
                        val intent = Intent(it.context, DetailSurahActivity::class.java)
                        intent.putExtra("ExtraSurah", item)
                        it.context.startActivity(intent)
                    }
                }

            }
        }
    }
}
