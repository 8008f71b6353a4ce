/*
 * Exposes the token from AuthPreferences as LiveData, and saves or deletes it in coroutines tied
 * to this view model's lifetime.
 */
package com.brarifen.habibulquran.utils.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.brarifen.habibulquran.data.local.AuthPreferences
import kotlinx.coroutines.launch

class Token(private val pref: AuthPreferences) : ViewModel() {
    val token: LiveData<String> = pref.getToken().asLiveData()

    fun setToken(token: String) {
        // The write is asynchronous, so observers of token see the new value only after the
        // preference flow emits it.
        viewModelScope.launch {
            pref.setToken(token)
        }
    }

    fun deleteToken() {
        viewModelScope.launch {
            pref.delToken()
        }
    }
}
