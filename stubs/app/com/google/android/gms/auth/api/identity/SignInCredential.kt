// Stand-in for com.google.android.gms.auth.api.identity.SignInCredential (Google One Tap): the chosen account.
package com.google.android.gms.auth.api.identity

import android.net.Uri

class SignInCredential internal constructor(
    val googleIdToken: String?,
    val displayName: String?,
    val profilePictureUri: Uri?
)
