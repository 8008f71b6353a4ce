/*
 * Hands the repository's prayer-time lookup to the activity as LiveData of loading, success or
 * error results for a given date and address, and keeps no state of its own.
 */
package com.brarifen.habibulquran.ui.prayertime

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.brarifen.habibulquran.data.QuranRepository
import com.brarifen.habibulquran.data.remote.response.Timings
import com.brarifen.habibulquran.utils.Result

class PrayerTimeViewModel(private val quranRepository: QuranRepository): ViewModel() {
    fun getPrayerTimeByAddress(date: String, address: String): LiveData<Result<Timings>> = quranRepository.getPrayerTimeByAddress(date, address)
}
