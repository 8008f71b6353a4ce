/*
 * Builds the auth and profile view models for a ViewModelProvider, giving both the same
 * repository. That repository comes from UserRepository.getInstance with a new AppExecutors, and
 * the companion caches the one factory it builds.
 */
package com.brarifen.habibulquran.utils.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brarifen.habibulquran.data.UserRepository
import com.brarifen.habibulquran.ui.auth.AuthViewModel
import com.brarifen.habibulquran.ui.profile.ProfileViewModel
import com.brarifen.habibulquran.utils.AppExecutors

class UserViewModelFactory private constructor(
    private val userRepository: UserRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check asks whether AuthViewModel can stand in for modelClass. A request for
        // ViewModel itself therefore gets an AuthViewModel, while any unlisted class throws.
        if (modelClass.isAssignableFrom(AuthViewModel::class.java)) {
            return AuthViewModel(userRepository) as T
        } else if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            return ProfileViewModel(userRepository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
    }

    companion object {
        @Volatile
        private var instance: UserViewModelFactory? = null

        @Suppress("UNUSED_PARAMETER")
        fun getInstance(context: Context): UserViewModelFactory =
            instance ?: synchronized(this) {
                instance ?: UserViewModelFactory(UserRepository.getInstance(AppExecutors()))
            }.also { instance = it }
    }
}
