/*
 * Provides helpers for screens: building a JSON request body from key-value pairs, showing short
 * toasts and snackbars, and switching views between visible and gone. The loading, show and hide
 * helpers forward to the View extensions, and a shimmer placeholder can stand in for content while
 * it loads.
 */
package com.brarifen.habibulquran.utils

import android.content.Context
import android.view.View
import android.widget.Toast
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.snackbar.Snackbar
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

fun createJsonRequestBody(vararg params: Pair<String, Any?>): RequestBody {
    val json = JSONObject()
    // Each pair becomes one JSON field; a repeated key keeps its last value, and a null value
    // leaves the key out, since JSONObject.put overwrites on a repeat and removes the key on null.
    params.forEach { (key, value) -> json.put(key, value) }
    return json.toString().toRequestBody("application/json".toMediaTypeOrNull())
}

fun showToast(context: Context, text: String) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}

fun showSnackbar(view: View, text: String) {
    Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show()
}

fun showLoading(view: View, isLoading: Boolean) = view.showLoading(isLoading)

fun showContent(view: View) = view.showContent()

fun hideContent(view: View) = view.hideContent()

/**
 * Only one of the two views is visible at any time: true hides the content and starts the
 * animation, and false stops the animation before showing the content again.
 */
fun showShimmer(show: Boolean, content: View, shimmer: ShimmerFrameLayout) {
    if (show) {
        content.visibility = View.GONE
        shimmer.visibility = View.VISIBLE
        shimmer.startShimmer()
    } else {
        shimmer.stopShimmer()
        shimmer.visibility = View.GONE
        content.visibility = View.VISIBLE
    }
}
