// Stand-in for com.google.firebase.auth.GetTokenResult (Firebase is not served here).
package com.google.firebase.auth

class GetTokenResult internal constructor(val token: String?)
