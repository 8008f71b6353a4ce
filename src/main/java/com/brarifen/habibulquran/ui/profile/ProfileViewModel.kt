/*
 * Passes profile-screen requests straight to UserRepository and returns its LiveData, holding no
 * state of its own. The count of finished surahs is written with setTotalSurahFinish and read back
 * through getTotalSurahFinish, and both use the repository's surahFinishData.
 */
package com.brarifen.habibulquran.ui.profile

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.brarifen.habibulquran.data.UserRepository
import com.brarifen.habibulquran.data.remote.response.UserCommonResponse
import com.brarifen.habibulquran.data.remote.response.UserProgressResponse
import com.brarifen.habibulquran.utils.Result

class ProfileViewModel(private val userRepository: UserRepository) : ViewModel() {
    fun setTotalSurahFinish(totalSurahFinish: Int) = userRepository.setSurahFinishData(totalSurahFinish)
    fun getTotalSurahFinish(): LiveData<Int> = userRepository.surahFinishData
    /**
     * Each call returns the LiveData the repository produces for this user ID, wrapped in Result.
     */
    fun getUserProgress(userId: String): LiveData<Result<UserProgressResponse>> = userRepository.getUserProgress(userId)
    fun clearUserProgressBefore() = userRepository.clearUserProgressBefore()
    fun updateProgress(userId: String, ayatId: Int, rating: Int): LiveData<Result<UserCommonResponse>> =
        userRepository.updateProgress(userId, ayatId, rating)
}
