// Stand-in for com.google.android.gms.auth.api.identity.BeginSignInResult (Google One Tap): the PendingIntent of the
// account chooser.
package com.google.android.gms.auth.api.identity

import android.app.PendingIntent

class BeginSignInResult internal constructor(val pendingIntent: PendingIntent)
