/*
 * Holds three executors: a single thread that runs disk tasks one at a time in submission order, a
 * pool of three threads for network work, and one that posts each task to the main looper's queue,
 * so that task runs later even when submitted from the main thread.
 */
package com.brarifen.habibulquran.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AppExecutors {
    val diskIO: Executor = Executors.newSingleThreadExecutor()
    val networkIO: Executor = Executors.newFixedThreadPool(3)
    val mainThread: Executor = MainThreadExecutor()

    private class MainThreadExecutor : Executor {
        private val mainThreadHandler = Handler(Looper.getMainLooper())
        override fun execute(command: Runnable) {
            mainThreadHandler.post(command)
        }
    }
}
