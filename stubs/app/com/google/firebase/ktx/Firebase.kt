// Stand-in for com.google.firebase.ktx.Firebase (Firebase KTX entry point; Firebase is not served here).
// Only the receiver for the `Firebase.auth` extension.
package com.google.firebase.ktx

object Firebase
