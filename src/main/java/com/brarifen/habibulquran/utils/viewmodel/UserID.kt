/*
 * Exposes the user id from UserIdPreferences as LiveData, and saves or deletes it in coroutines
 * tied to this view model's lifetime.
 */
package com.brarifen.habibulquran.utils.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.brarifen.habibulquran.data.local.UserIdPreferences
import kotlinx.coroutines.launch

class UserID(private val pref: UserIdPreferences) : ViewModel() {
    val id: LiveData<String> = pref.getId().asLiveData()

    fun setId(id: String) {
        // The call returns before the write finishes; observers of id see the change only after
        // the preference flow emits it.
        viewModelScope.launch {
            pref.setId(id)
        }
    }

    fun deleteId() {
        viewModelScope.launch {
            pref.deleteId()
        }
    }
}
