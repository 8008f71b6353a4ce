// Stand-in for com.google.android.gms.auth.api.identity.SignInClient (Google One Tap). The account chooser is Play
// services' own: beginSignIn hands out a PendingIntent for it, and the chosen account comes back in the result
// intent's extras under the EXTRA_* keys below.
package com.google.android.gms.auth.api.identity

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class SignInClient internal constructor(private val activity: Activity) {

    fun beginSignIn(request: BeginSignInRequest): Task<BeginSignInResult> {
        val chooser = Intent(ACTION_ACCOUNT_CHOOSER)
        val pendingIntent = PendingIntent.getActivity(activity, 0, chooser, PendingIntent.FLAG_IMMUTABLE)
        return Tasks.forResult(BeginSignInResult(pendingIntent))
    }

    @Throws(ApiException::class)
    fun getSignInCredentialFromIntent(intent: Intent?): SignInCredential {
        val idToken = intent?.getStringExtra(EXTRA_ID_TOKEN)
            ?: throw ApiException(Status(CommonStatusCodes.CANCELED))
        return SignInCredential(
            idToken,
            intent.getStringExtra(EXTRA_DISPLAY_NAME),
            intent.getStringExtra(EXTRA_PROFILE_PICTURE_URI)?.let { Uri.parse(it) }
        )
    }

    companion object {
        /** Action of the intent standing for Play services' account chooser. */
        const val ACTION_ACCOUNT_CHOOSER = "com.google.android.gms.auth.api.identity.ACCOUNT_CHOOSER"
        /** Result extras of the chooser (all Strings; the picture as a URI string). */
        const val EXTRA_ID_TOKEN = "com.google.android.gms.auth.api.identity.EXTRA_ID_TOKEN"
        const val EXTRA_DISPLAY_NAME = "com.google.android.gms.auth.api.identity.EXTRA_DISPLAY_NAME"
        const val EXTRA_PROFILE_PICTURE_URI = "com.google.android.gms.auth.api.identity.EXTRA_PROFILE_PICTURE_URI"
    }
}
