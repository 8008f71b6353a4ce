/*
 * Models a request as one of three states: Success carrying data, Error with an optional message,
 * or Loading.
 */
package com.brarifen.habibulquran.utils

sealed class Result<out R> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error(val error: String? = null) : Result<Nothing>()
    object Loading : Result<Nothing>()
}
