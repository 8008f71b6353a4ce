/*
 * Builds the Quran, prayer time, hijaiyah and tadarus view models for a ViewModelProvider, giving
 * each one the same repository from QuranRepository.getInstance. The companion caches one factory,
 * so later getInstance calls return that same object.
 */
package com.brarifen.habibulquran.utils.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brarifen.habibulquran.data.QuranRepository
import com.brarifen.habibulquran.ui.hijaiyah.HijaiyahViewModel
import com.brarifen.habibulquran.ui.prayertime.PrayerTimeViewModel
import com.brarifen.habibulquran.ui.quran.QuranViewModel
import com.brarifen.habibulquran.ui.tadarus.TadarusViewModel

class QuranViewModelFactory private constructor(
    private val quranRepository: QuranRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each check asks whether the listed class can stand in for modelClass, and the checks run
        // in order. So a request for ViewModel itself returns a QuranViewModel, while a class
        // outside the four throws.
        if (modelClass.isAssignableFrom(QuranViewModel::class.java)) {
            return QuranViewModel(quranRepository) as T
        } else if (modelClass.isAssignableFrom(PrayerTimeViewModel::class.java)) {
            return PrayerTimeViewModel(quranRepository) as T
        } else if (modelClass.isAssignableFrom(HijaiyahViewModel::class.java)) {
            return HijaiyahViewModel(quranRepository) as T
        } else if (modelClass.isAssignableFrom(TadarusViewModel::class.java)) {
            return TadarusViewModel(quranRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }

    companion object {
        @Volatile
        private var instance: QuranViewModelFactory? = null

        @Suppress("UNUSED_PARAMETER")
        fun getInstance(context: Context): QuranViewModelFactory =
            instance ?: synchronized(this) {
                instance ?: QuranViewModelFactory(QuranRepository.getInstance())
            }.also { instance = it }
    }
}
