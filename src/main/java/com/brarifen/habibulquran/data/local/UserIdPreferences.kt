/*
 * Persists one string id in a DataStore named "login_id" and streams it back as a Flow; setId
 * writes it, deleteId wipes the store, and getId reflects each change.
 */
package com.brarifen.habibulquran.data.local

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

private val Context.uid by preferencesDataStore(name = "login_id")

class UserIdPreferences(private val context: Context) {

    private val key = stringPreferencesKey("id")

    suspend fun setId(id: String){
        context.uid.edit { preferences->
            preferences[key] = id
        }
    }
    // Clears every key in the store rather than removing only the id key.
    suspend fun deleteId(){
        context.uid.edit { preferences->
            preferences.clear()
        }
    }
    // Emits "NotFound" when no id has been stored
    fun getId(): Flow<String> = context.uid.data.map { preferences->
        preferences[key] ?: "NotFound"
    }
}
