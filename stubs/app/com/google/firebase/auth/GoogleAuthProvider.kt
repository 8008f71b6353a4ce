// Stand-in for com.google.firebase.auth.GoogleAuthProvider (Firebase is not served here).
package com.google.firebase.auth

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String, accessToken: String?): AuthCredential = AuthCredential(idToken)
}
