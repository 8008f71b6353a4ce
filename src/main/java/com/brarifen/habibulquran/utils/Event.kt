/*
 * Wraps a value so it is handed out once: the first getContentIfNotHandled returns it and flips
 * the flag, later calls get null, and peekContent returns it every time.
 */
package com.brarifen.habibulquran.utils

open class Event<out T>(private val content: T) {

    @Suppress("MemberVisibilityCanBePrivate")
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
