/*
 * Keeps a single Quran bookmark as four string entries in its own DataStore file. setBookmark
 * writes all four at once, deleteBookmark wipes them, and getBookmark maps the stored entries into
 * a QuranBookmark Flow that updates after each edit.
 */
package com.brarifen.habibulquran.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.brarifen.habibulquran.data.local.model.QuranBookmark
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The top-level delegate gives one DataStore per process for this file name, kept separate from
 * the token store.
 */
private val Context.bookmark: DataStore<Preferences> by preferencesDataStore(name = "QuranBookmark")
class BookmarkPreferences(private val context: Context) {
    private val surahNumberKey = stringPreferencesKey("BookmarkSurah")
    private val verseNumberKey = stringPreferencesKey("BookmarkVerse")
    private val surahNameKey = stringPreferencesKey("BookmarkName")
    private val surahArabKey = stringPreferencesKey("BookmarkArab")


    suspend fun setBookmark(
        surahNumber: String,
        verseNumber: String,
        surahName: String,
        surahArab: String
    ) {
        // Writing all four keys inside one edit is atomic, so readers never see a bookmark that
        // mixes old and new fields.
        context.bookmark.edit { preferences ->
            preferences[surahNumberKey] = surahNumber
            preferences[verseNumberKey] = verseNumber
            preferences[surahNameKey] = surahName
            preferences[surahArabKey] = surahArab

        }
    }

    suspend fun deleteBookmark() {
        // Clearing removes all four keys, after which getBookmark emits a QuranBookmark whose
        // fields are all null.
        context.bookmark.edit { preferences ->
            preferences.clear()
        }
    }

    fun getBookmark(): Flow<QuranBookmark> {
        // Missing keys map straight to null with no fallback value, unlike the token store's
        // "NotFound".
        return context.bookmark.data.map { preferences ->
            QuranBookmark(
                surahNumber = preferences[surahNumberKey],
                verseNumber = preferences[verseNumberKey],
                surahName = preferences[surahNameKey],
                surahArab = preferences[surahArabKey]
            )
        }
    }

}
