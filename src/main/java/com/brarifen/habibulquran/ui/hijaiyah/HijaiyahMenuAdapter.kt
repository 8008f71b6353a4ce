/*
 * Binds each DataItem of a HijaiyahResponse to a card that shows its Arabic text. Positions and
 * item count come straight from the response's data list. Tapping a card opens
 * DetailHijaiyahActivity with the tapped item's hijaiyahId under "makhraj" and the whole response
 * under "ExtraHijaiyah". The detail screen therefore gets the full list, not only one letter.
 */
package com.brarifen.habibulquran.ui.hijaiyah

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brarifen.habibulquran.data.remote.response.DataItem
import com.brarifen.habibulquran.data.remote.response.HijaiyahResponse
import com.brarifen.habibulquran.databinding.ItemHijaiyahCardBinding
import com.brarifen.habibulquran.ui.hijaiyah.detail.DetailHijaiyahActivity
import com.brarifen.habibulquran.utils.setSafeOnClickListener

class HijaiyahMenuAdapter(private val listHijaiyah: HijaiyahResponse) :
    RecyclerView.Adapter<HijaiyahMenuAdapter.ViewHolder>() {

    inner class ViewHolder(private val binding: ItemHijaiyahCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: DataItem) {
            binding.tvHijaiyah.text = item.arabic
            // The click handler captures this bind's item, so a recycled holder opens the letter
            // it currently shows.
            itemView.setSafeOnClickListener { view ->
                val intent = Intent(view.context, DetailHijaiyahActivity::class.java)
                intent.putExtra("makhraj", item.hijaiyahId)
                // putExtra only accepts the response because HijaiyahResponse is Parcelable or
                // Serializable.
                intent.putExtra("ExtraHijaiyah", listHijaiyah)
                view.context.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding =
            ItemHijaiyahCardBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listHijaiyah.data[position])
    }

    override fun getItemCount(): Int = listHijaiyah.data.size
}
