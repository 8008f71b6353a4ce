/*
 * Stores one string token in a Preferences DataStore and reads it back as a Flow that emits again
 * after each setToken or delToken edit.
 */
package com.brarifen.habibulquran.data.local

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.auth: DataStore<Preferences> by preferencesDataStore(name = "token")
class AuthPreferences(private val context: Context) {
    private val TOKEN_KEY = stringPreferencesKey("token")

    suspend fun setToken(token: String) {
        context.auth.edit { preferences ->
            preferences[TOKEN_KEY] = token
        }
    }

    // Clears every key in this store, so later getToken reads emit the fallback string.
    suspend fun delToken() {
        context.auth.edit { preferences ->
            preferences.clear()
        }
    }

    // Emits the literal "NotFound" instead of null when no token is stored, so callers compare
    // against that string.
    fun getToken(): Flow<String> {
        return context.auth.data.map { preferences ->
            preferences[TOKEN_KEY] ?: "NotFound"
        }
    }
}
