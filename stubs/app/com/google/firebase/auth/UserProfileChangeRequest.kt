// Stand-in for com.google.firebase.auth.UserProfileChangeRequest and its Builder (Firebase is not served here).
package com.google.firebase.auth

import android.net.Uri

class UserProfileChangeRequest private constructor(val displayName: String?, val photoUri: Uri?) {

    class Builder {
        var displayName: String? = null
        var photoUri: Uri? = null

        fun build(): UserProfileChangeRequest = UserProfileChangeRequest(displayName, photoUri)
    }
}
