// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (Play services): lastLocation answers the
// device's last known location from Android's LocationManager, GPS first, as a completed Task (null when none);
// getCurrentLocation answers the next fix that LocationManager reports (GPS for high accuracy, else network).
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.tasks.CancellationToken
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource

class FusedLocationProviderClient internal constructor(private val context: Context) {

    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    val lastLocation: Task<Location>
        @SuppressLint("MissingPermission")
        get() {
            val location = locationManager.allProviders
                .sortedBy { it != LocationManager.GPS_PROVIDER }
                .firstNotNullOfOrNull { locationManager.getLastKnownLocation(it) }
            return TaskCompletionSource<Location>().apply { setResult(location) }.task
        }

    @SuppressLint("MissingPermission")
    fun getCurrentLocation(priority: Int, cancellationToken: CancellationToken?): Task<Location> {
        val provider = if (priority == Priority.PRIORITY_HIGH_ACCURACY) LocationManager.GPS_PROVIDER else LocationManager.NETWORK_PROVIDER
        val result = TaskCompletionSource<Location>()
        locationManager.getCurrentLocation(provider, null, context.mainExecutor) { result.setResult(it) }
        return result.task
    }
}
