/*
 * Provides View extensions that set visibility, plus a click wrapper that drops any tap arriving
 * within the interval after the last tap it let through.
 */
package com.brarifen.habibulquran.utils

import android.os.SystemClock
import android.view.View

fun View.showLoading(isLoading: Boolean) {
    visibility = if (isLoading) View.VISIBLE else View.GONE
}

fun View.showContent() {
    visibility = View.VISIBLE
}

fun View.hideContent() {
    visibility = View.GONE
}

/**
 * A tap within 1000 ms of the last one that was let through is ignored.
 */
private class SafeClickListener(
    private val interval: Long = 1000L,
    private val onSafeClick: (View) -> Unit
) : View.OnClickListener {
    /**
     * This is null until the first tap, so the first tap always passes; it is set only when a tap
     * is accepted, so an ignored tap does not push the window further out.
     */
    private var lastClickTime: Long? = null

    override fun onClick(v: View) {
        // elapsedRealtime only moves forward, so changing the wall clock cannot open or close the
        // window.
        val now = SystemClock.elapsedRealtime()
        val last = lastClickTime
        if (last != null && now - last < interval) return
        lastClickTime = now
        onSafeClick(v)
    }
}

fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(SafeClickListener { onSafeClick(it) })
}
