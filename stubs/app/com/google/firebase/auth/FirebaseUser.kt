// Stand-in for com.google.firebase.auth.FirebaseUser (Firebase is not served here): a user kept in memory.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(val uid: String) {

    var displayName: String? = null
        private set

    var photoUrl: Uri? = null
        private set

    fun updateProfile(request: UserProfileChangeRequest): Task<Void> {
        displayName = request.displayName
        photoUrl = request.photoUri
        return TaskCompletionSource<Void>().apply { setResult(null) }.task
    }

    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> =
        Tasks.forResult(GetTokenResult("stand-in-id-token-$uid"))
}
