// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (Play services): lastLocation answers the
// device's last known location from Android's LocationManager, GPS first, as a completed Task (null when none).
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class FusedLocationProviderClient internal constructor(private val context: Context) {

    val lastLocation: Task<Location>
        @SuppressLint("MissingPermission")
        get() {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val location = locationManager.allProviders
                .sortedBy { it != LocationManager.GPS_PROVIDER }
                .firstNotNullOfOrNull { locationManager.getLastKnownLocation(it) }
            return TaskCompletionSource<Location>().apply { setResult(location) }.task
        }
}
