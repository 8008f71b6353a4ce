// Stand-in for com.google.android.gms.location.Priority (Play services): the priority constant the app asks a fresh
// location with.
package com.google.android.gms.location

object Priority {
    const val PRIORITY_HIGH_ACCURACY = 100
}
