// Stand-in for com.google.android.gms.location.LocationServices (fused location needs Play services, not available
// here).
package com.google.android.gms.location

import android.app.Activity

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient =
        FusedLocationProviderClient(activity)
}
