// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase is not served here): a plain in-memory sign-in.
// The signed-in user lives in this process-wide singleton; the uid follows from the Google id token.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.security.MessageDigest

class FirebaseAuth private constructor() {

    // Users seen in this process, by uid; a uid not in here signs in as a new user.
    private val users = HashMap<String, FirebaseUser>()

    var currentUser: FirebaseUser? = null
        private set

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        val digest = MessageDigest.getInstance("SHA-256").digest(credential.idToken.toByteArray())
        val uid = digest.joinToString("") { "%02x".format(it) }.take(28)
        val isNewUser = uid !in users
        val user = users.getOrPut(uid) { FirebaseUser(uid) }
        currentUser = user
        return Tasks.forResult(AuthResult(AdditionalUserInfo(isNewUser)))
    }

    fun signOut() {
        currentUser = null
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
