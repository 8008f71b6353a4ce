package com.brarifen.habibulquran.ui.quran

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brarifen.habibulquran.data.QuranRepository
import com.brarifen.habibulquran.data.local.BookmarkPreferences
import com.brarifen.habibulquran.data.remote.response.Data
import com.brarifen.habibulquran.utils.Result
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class QuranViewModel(private val quranRepository: QuranRepository) : ViewModel() {

    private val _quranData = MediatorLiveData<Result<List<Data>>>()
    val quranData: LiveData<Result<List<Data>>> = _quranData

    /**
     * Reads the stored bookmark once, then loads the surahs with it merged in.
     */
    fun getQuranData(context: Context) {
        val bookmarkPreferences = BookmarkPreferences(context)
        viewModelScope.launch {
            val bookmark = bookmarkPreferences.getBookmark().first()
            // The repository hands back the same LiveData on every call, so it is removed before
            // being added again.
            val surahData = quranRepository.getAllSurah(bookmark)
            _quranData.removeSource(surahData)
            _quranData.addSource(surahData) { _quranData.value = it }
        }
    }
}
