/*
 * Retrofit endpoints for user accounts and progress, where each POST takes a RequestBody that the
 * caller has already encoded and getUserProgress passes the user id as a query parameter.
 */
package com.brarifen.habibulquran.data.remote.retrofit

import com.brarifen.habibulquran.data.remote.response.AuthResponse
import com.brarifen.habibulquran.data.remote.response.UserCommonResponse
import com.brarifen.habibulquran.data.remote.response.UserProgressResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserApiService {
    /**
     * Retrofit sends params as given, so its format and fields are set entirely by the caller.
     */
    @POST("login")
    fun login(
        @Body params: RequestBody
    ): Call<AuthResponse>

    @POST("register")
    fun register(
        @Body params: RequestBody
    ): Call<AuthResponse>

    @POST("signout")
    fun signOut(
        @Body params: RequestBody
    ): Call<UserCommonResponse>

    @POST("update-progress")
    fun updateProgress(
        @Body params: RequestBody
    ): Call<UserCommonResponse>

    /**
     * This is the only GET in the interface, and Retrofit URL-encodes userId into the query
     * string.
     */
    @GET("userProgress")
    fun getUserProgress(
        @Query("userId") userId: String
    ): Call<UserProgressResponse>

    @POST("addUser")
    fun registerUserId(
        @Body params: RequestBody
    ): Call<UserCommonResponse>

    @POST("update-password")
    fun updatePassword(
        @Body params: RequestBody
    ): Call<UserCommonResponse>

    @POST("reset-password")
    fun resetPassword(
        @Body params: RequestBody
    ): Call<UserCommonResponse>
}
