// Stand-in for com.google.firebase.auth.AuthResult and AdditionalUserInfo (Firebase is not served here).
package com.google.firebase.auth

class AuthResult internal constructor(val additionalUserInfo: AdditionalUserInfo?)

class AdditionalUserInfo internal constructor(val isNewUser: Boolean)
