/*
 * Holds user-account state as LiveData and sends the app's account and progress requests through
 * the user service from ApiConfig. Each request method puts Loading into a shared
 * MediatorLiveData, enqueues a Retrofit call whose JSON body is built from key-value pairs, and in
 * the callback replaces that value with Success wrapping the body or with Error. It then returns
 * the same holder at once. Several methods share one holder, so a later request's Loading and
 * result overwrite an earlier one's for everyone observing it. Progress fetches are cached until
 * cleared, and a single instance is handed out by getInstance.
 */
package com.brarifen.habibulquran.data

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.brarifen.habibulquran.data.remote.response.AuthResponse
import com.brarifen.habibulquran.data.remote.response.CommonResponse
import com.brarifen.habibulquran.data.remote.response.UserCommonResponse
import com.brarifen.habibulquran.data.remote.response.UserData
import com.brarifen.habibulquran.data.remote.response.UserProgressResponse
import com.brarifen.habibulquran.data.remote.retrofit.ApiConfig
import com.brarifen.habibulquran.utils.AppExecutors
import com.brarifen.habibulquran.utils.Event
import com.brarifen.habibulquran.utils.Result
import com.brarifen.habibulquran.utils.createJsonRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor is private, so an instance comes only from getInstance, and all callers of that
 * instance share the LiveData holders below.
 */
class UserRepository private constructor(
    private val appExecutors: AppExecutors,
) {
    /**
     * This is a MediatorLiveData with no sources added, so it changes only through
     * setSurahFinishData.
     */
    private val _surahFinishTotal = MediatorLiveData<Int>()
    val surahFinishData: LiveData<Int> get() = _surahFinishTotal
    fun setSurahFinishData(surahFinishData: Int) {
        // Assigning value must happen on the main thread; calling this from a background thread
        // throws.
        _surahFinishTotal.value = surahFinishData
    }

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading
    private val _registerData = MutableLiveData<CommonResponse>()
    val registerData: LiveData<CommonResponse> = _registerData
    /**
     * Starts as true rather than null, so an observer gets a value as soon as it subscribes.
     */
    private val _isEnabled = MutableLiveData<Boolean>(true)
    val isEnabled: LiveData<Boolean> = _isEnabled
    private val _logMsg = MutableLiveData<Event<String>>()
    val logMsg: LiveData<Event<String>> get() = _logMsg
    private val _forgotData = MutableLiveData<CommonResponse>()
    val forgotData: LiveData<CommonResponse> = _forgotData
    private val _verifyResponse = MutableLiveData<CommonResponse>()
    val verifyResponse: LiveData<CommonResponse> = _verifyResponse
    /**
     * Starts empty (null) and is written only by updateUserData.
     */
    private val _userData = MediatorLiveData<Result<UserData>>()
    /**
     * Shared by firebaseRegister and firebaseLogin, which both return this object, so a login
     * started after a register replaces the register's outcome.
     */
    private val _authResponse = MediatorLiveData<Result<AuthResponse>>()
    /**
     * Shared by updatePassword, signOut, resetPassword, updateProgress and registerUserId; the
     * result seen is whichever of them finished last.
     */
    private val _userResponse = MediatorLiveData<Result<UserCommonResponse>>()
    /**
     * Cache for getUserProgress; it is reset only by clearUserProgressBefore or replaced when a
     * fetch is retried after an error.
     */
    private val _userProgress = MediatorLiveData<Result<UserProgressResponse>>()

    fun updateUserData(
        name: String,
        email: String,
        birthDay: Int,
        gender: String,
        birthYear: Int,
        birthMonth: Int,
        image: String
    ) {
        // The held value is compared with Loading and with a newly built Error() that has no
        // argument; a match only logs, and nothing is stored. While nothing is held yet (null),
        // neither test matches, so the first call always writes.
        if (_userData.value == Result.Loading || _userData.value == Result.Error()) Log.e(
            "QuranRepository",
            "Failed to update"
        )
        else {
            // Day and month are padded to two digits, so 7 becomes "07" while 12 stays "12"; the
            // year is used as given, and the string ends at midnight UTC.
            val day = if (birthDay < 10) "0$birthDay" else "$birthDay"
            val month = if (birthMonth < 10) "0$birthMonth" else "$birthMonth"
            val dob = "$birthYear-$month-${day}T00:00:00.000Z"

            // The arguments are positional, so their order must match the UserData constructor.
            _userData.value = Result.Success(
                UserData(
                    image,
                    null,
                    dob,
                    name,
                    gender,
                    null,
                    null,
                    email,
                    98,
                    null
                )
            )
        }
    }

    /**
     * Sends displayName, email and password. The returned LiveData already holds Loading, and the
     * reply arrives later through the callback.
     */
    fun firebaseRegister(
        name: String,
        email: String,
        password: String,
    ): LiveData<Result<AuthResponse>> {
        // Loading is set before the call is enqueued, so observers see it even when the reply
        // comes back quickly.
        _authResponse.value = Result.Loading
        val client = ApiConfig.getUserService().register(
            createJsonRequestBody(
                "displayName" to name,
                "email" to email,
                "password" to password
            )
        )
        client.enqueue(object : Callback<AuthResponse> {
            override fun onResponse(call: Call<AuthResponse>, response: Response<AuthResponse>) {
                if (response.isSuccessful) {
                    // Retrofit's body() can be null even on a successful status, and Success wraps
                    // it unchanged.
                    _authResponse.value = Result.Success(response.body())
                } else {
                    Log.e("AuthRepository", "onFailure: ${response.message()}")
                    // A rejected request, for example one with status 400, becomes Error("400").
                    _authResponse.value = Result.Error(response.code().toString())
                }
            }

            override fun onFailure(call: Call<AuthResponse>, t: Throwable) {
                Log.e("AuthRepository", "onFailure: ${t.message}")
                // An Error with no argument marks a failed connection or a parse failure rather
                // than an HTTP status.
                _authResponse.value = Result.Error()
            }
        })
        return _authResponse
    }

    /**
     * Writes into the same holder as firebaseRegister, so both flows report through one stream.
     */
    fun firebaseLogin(
        email: String,
        password: String
    ): LiveData<Result<AuthResponse>> {
        _authResponse.value = Result.Loading
        val client = ApiConfig.getUserService().login(
            createJsonRequestBody(
                "email" to email,
                "password" to password
            )
        )
        client.enqueue(object : Callback<AuthResponse> {
            override fun onResponse(call: Call<AuthResponse>, response: Response<AuthResponse>) {
                if (response.isSuccessful) {
                    _authResponse.value = Result.Success(response.body())
                } else {
                    Log.e("AuthRepository", "onFailure: ${response.message()}")
                    // Login and register keep the HTTP status code in the error, as a string such
                    // as "401", so callers can tell failure kinds apart from a failed connection.
                    _authResponse.value = Result.Error(response.code().toString())
                }
            }

            override fun onFailure(call: Call<AuthResponse>, t: Throwable) {
                Log.e("AuthRepository", "onFailure: ${t.message}")
                _authResponse.value = Result.Error()
            }
        })
        return _authResponse
    }

    /**
     * An HTTP rejection and a connection failure both produce Error with no code, so a caller
     * cannot tell them apart.
     */
    fun updatePassword(
        newPassword: String,
        userId: String
    ): LiveData<Result<UserCommonResponse>> {
        _userResponse.value = Result.Loading
        val client = ApiConfig.getUserService().updatePassword(
            createJsonRequestBody(
                "newPassword" to newPassword,
                "userId" to userId
            )
        )
        client.enqueue(object : Callback<UserCommonResponse> {
            override fun onResponse(
                call: Call<UserCommonResponse>,
                response: Response<UserCommonResponse>
            ) {
                if (response.isSuccessful) {
                    _userResponse.value = Result.Success(response.body())
                } else {
                    Log.e("AuthRepository", "onFailure: ${response.message()}")
                    _userResponse.value = Result.Error()
                }
            }

            override fun onFailure(call: Call<UserCommonResponse>, t: Throwable) {
                Log.e("AuthRepository", "onFailure: ${t.message}")
                _userResponse.value = Result.Error()
            }
        })
        return _userResponse
    }

    /**
     * Sends only userId. The outcome goes into the shared user-response holder, not into the auth
     * holder.
     */
    fun signOut(
        userId: String
    ): LiveData<Result<UserCommonResponse>> {
        _userResponse.value = Result.Loading
        val client = ApiConfig.getUserService().signOut(
            createJsonRequestBody("userId" to userId)
        )
        client.enqueue(object : Callback<UserCommonResponse> {
            override fun onResponse(
                call: Call<UserCommonResponse>,
                response: Response<UserCommonResponse>
            ) {
                if (response.isSuccessful) {
                    _userResponse.value = Result.Success(response.body())
                } else {
                    Log.e("AuthRepository", "onFailure: ${response.message()}")
                    _userResponse.value = Result.Error()
                }
            }

            override fun onFailure(call: Call<UserCommonResponse>, t: Throwable) {
                Log.e("AuthRepository", "onFailure: ${t.message}")
                _userResponse.value = Result.Error()
            }
        })
        return _userResponse
    }

    /**
     * Like login, this keeps the status code in the error (for example Error("404")), unlike the
     * other user-response methods.
     */
    fun resetPassword(
        email: String
    ): LiveData<Result<UserCommonResponse>> {
        _userResponse.value = Result.Loading
        val client = ApiConfig.getUserService().resetPassword(
            createJsonRequestBody("email" to email)
        )
        client.enqueue(object : Callback<UserCommonResponse> {
            override fun onResponse(
                call: Call<UserCommonResponse>,
                response: Response<UserCommonResponse>
            ) {
                if (response.isSuccessful) {
                    _userResponse.value = Result.Success(response.body())
                } else {
                    Log.e("AuthRepository", "onFailure: ${response.message()}")
                    // This status code is the only detail a caller gets about why the reset was
                    // refused.
                    _userResponse.value = Result.Error(response.code().toString())
                }
            }

            override fun onFailure(call: Call<UserCommonResponse>, t: Throwable) {
                Log.e("AuthRepository", "onFailure: ${t.message}")
                _userResponse.value = Result.Error()
            }
        })
        return _userResponse
    }

    /**
     * Records a rating for one ayat in the user's progress. An HTTP rejection yields Error with no
     * code.
     */
    fun updateProgress(
        userId: String,
        ayatId: Int,
        rating: Int
    ): LiveData<Result<UserCommonResponse>> {
        _userResponse.value = Result.Loading
        // The numeric fields are turned into strings before going into the body, so ayatId 12 is
        // sent as "12".
        val client = ApiConfig.getUserService().updateProgress(
            createJsonRequestBody(
                "userId" to userId,
                "ayatId" to ayatId.toString(),
                "rating" to rating.toString(),
            )
        )
        client.enqueue(object : Callback<UserCommonResponse> {
            override fun onResponse(
                call: Call<UserCommonResponse>,
                response: Response<UserCommonResponse>
            ) {
                if (response.isSuccessful) {
                    _userResponse.value = Result.Success(response.body())
                } else {
                    Log.e("AuthRepository", "onFailure: ${response.message()}")
                    _userResponse.value = Result.Error()
                }
            }

            override fun onFailure(call: Call<UserCommonResponse>, t: Throwable) {
                Log.e("AuthRepository", "onFailure: ${t.message}")
                _userResponse.value = Result.Error()
            }
        })
        return _userResponse
    }

    /**
     * Sends only userId and reports through the shared user-response holder, the same way signOut
     * does.
     */
    fun registerUserId(
        userId: String
    ): LiveData<Result<UserCommonResponse>> {
        _userResponse.value = Result.Loading
        val client = ApiConfig.getUserService().registerUserId(
            createJsonRequestBody("userId" to userId)
        )
        client.enqueue(object : Callback<UserCommonResponse> {
            override fun onResponse(
                call: Call<UserCommonResponse>,
                response: Response<UserCommonResponse>
            ) {
                if (response.isSuccessful) {
                    _userResponse.value = Result.Success(response.body())
                } else {
                    Log.e("AuthRepository", "onFailure: ${response.message()}")
                    _userResponse.value = Result.Error()
                }
            }

            override fun onFailure(call: Call<UserCommonResponse>, t: Throwable) {
                Log.e("AuthRepository", "onFailure: ${t.message}")
                _userResponse.value = Result.Error()
            }
        })
        return _userResponse
    }

    /**
     * Needed before getUserProgress whenever fresh data is wanted, because a held Success is
     * otherwise returned as is.
     */
    fun clearUserProgressBefore() {
        // Set at once on the main thread, so a getUserProgress call made straight after refetches.
        _userProgress.value = null
    }


    /**
     * The cache is not keyed by userId, so a call for a different user gets the held result unless
     * clearUserProgressBefore runs first.
     */
    fun getUserProgress(
        userId: String
    ): LiveData<Result<UserProgressResponse>> {

        // A request starts only when nothing is held yet or the held value is an error. Otherwise
        // the cached Loading or Success is returned with no new call, so repeat calls share one
        // fetch.
        if (_userProgress.value == null || _userProgress.value is Result.Error) {

            // Setting Loading here, before the reply, makes any call that arrives during the
            // request return this holder without starting a second fetch.
            _userProgress.value = Result.Loading
            val client = ApiConfig.getUserService().getUserProgress(userId)
            client.enqueue(object : Callback<UserProgressResponse> {
                override fun onResponse(
                    call: Call<UserProgressResponse>,
                    response: Response<UserProgressResponse>
                ) {
                    if (response.isSuccessful) {
                        _userProgress.value = Result.Success(response.body())
                    } else {
                        Log.e("AuthRepository", "test: ${response.code()}")
                        // The status code is kept as a string, so a caller can tell an HTTP
                        // failure from the argument-less Error that onFailure sets.
                        _userProgress.value = Result.Error(response.code().toString())
                    }
                }

                override fun onFailure(call: Call<UserProgressResponse>, t: Throwable) {
                    Log.e("AuthRepository", "onFailure: ${t.message}")
                    _userProgress.value = Result.Error()
                }
            })
        }

        return _userProgress
    }


    /**
     * Keeps the shared repository. The instance field is read without a lock on the fast path and
     * written only when it was null.
     */
    companion object {
        /**
         * Volatile makes a write to instance from one thread visible to reads on the others.
         */
        @Volatile
        private var instance: UserRepository? = null
        /**
         * Once an instance is stored, later calls return it and ignore the appExecutors they pass.
         */
        fun getInstance(
            appExecutors: AppExecutors,
        ): UserRepository = instance ?: synchronized(this) {
            // Checked again inside the lock; when still null, a new repository is built, and the
            // also block stores it in instance.
            instance ?: UserRepository(appExecutors)
        }.also { instance = it }
    }
}
