/*
 * ViewModel for authentication that hands each call to UserRepository. The action methods return
 * the repository's LiveData of Result, and the properties expose the repository's loading,
 * message, enabled and response LiveData. Screens that share one repository instance therefore see
 * the same values.
 */
package com.brarifen.habibulquran.ui.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.brarifen.habibulquran.data.UserRepository
import com.brarifen.habibulquran.data.remote.response.AuthResponse
import com.brarifen.habibulquran.data.remote.response.CommonResponse
import com.brarifen.habibulquran.data.remote.response.UserCommonResponse
import com.brarifen.habibulquran.utils.Event
import com.brarifen.habibulquran.utils.Result

class AuthViewModel(
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * These are bound once at construction to the repository's own LiveData objects, so any update
     * made through repository calls reaches observers here.
     */
    val isLoading: LiveData<Boolean> = userRepository.isLoading
    val logMsg: LiveData<Event<String>> = userRepository.logMsg
    val isEnabled: LiveData<Boolean> = userRepository.isEnabled

    fun firebaseLogin(
        email: String,
        password: String
    ): LiveData<Result<AuthResponse>> {
        return userRepository.firebaseLogin(email, password)
    }

    fun firebaseRegister(
        name: String,
        email: String,
        password: String
    ): LiveData<Result<AuthResponse>> {
        return userRepository.firebaseRegister(name, email, password)
    }

    /**
     * registerData, forgotData and verifyData have no method in this class that triggers them, so
     * their values come only from UserRepository.
     */
    val registerData: LiveData<CommonResponse> = userRepository.registerData

    val forgotData: LiveData<CommonResponse> = userRepository.forgotData

    val verifyData: LiveData<CommonResponse> = userRepository.verifyResponse

    fun updatePassword(
        newPassword: String,
        userId: String
    ): LiveData<Result<UserCommonResponse>> {
        return userRepository.updatePassword(newPassword, userId)
    }

    fun signOut(userId: String): LiveData<Result<UserCommonResponse>> {
        return userRepository.signOut(userId)
    }

    fun resetPassword(email: String): LiveData<Result<UserCommonResponse>> {
        return userRepository.resetPassword(email)
    }

    /**
     * Only the id is passed here, and any request body is built inside the repository.
     */
    fun registerUserId(userId: String): LiveData<Result<UserCommonResponse>> {
        return userRepository.registerUserId(userId)
    }
}
