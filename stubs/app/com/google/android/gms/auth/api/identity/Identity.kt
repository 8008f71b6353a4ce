// Stand-in for com.google.android.gms.auth.api.identity.Identity (Google One Tap; Play services' sign-in is not
// available here).
package com.google.android.gms.auth.api.identity

import android.app.Activity

object Identity {
    @JvmStatic
    fun getSignInClient(activity: Activity): SignInClient = SignInClient(activity)
}
