// Stand-in for com.google.firebase.auth.AuthCredential (Firebase is not served here): holds the Google id token.
package com.google.firebase.auth

class AuthCredential internal constructor(internal val idToken: String)
