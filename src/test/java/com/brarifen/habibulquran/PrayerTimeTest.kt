/*
 * Robolectric tests of the prayer-time screen: with location permission and a fix it shows the
 * day's seven times and a place name, and without permission it shows a card leading to app
 * settings. Expected times are fetched from the same stub backend the app calls, so only
 * formatting and placement are checked. Place names come from the NamedPlace Geocoder shadow,
 * which only the first test enables.
 */
package com.brarifen.habibulquran

import android.Manifest
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import com.brarifen.habibulquran.data.remote.response.PrayerTimeResponse
import com.brarifen.habibulquran.ui.prayertime.PrayerTimeActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PrayerTimeTest {
    /** Android's Geocoder naming every location (the activity makes its own Geocoder). */
    @Implements(Geocoder::class)
    class NamedPlace {
        /**
         * Answers one fixed Jakarta address whatever the coordinates, so the location label is
         * predictable.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            listOf(Address(Locale.getDefault()).apply {
                subLocality = "Gambir"; locality = "Jakarta Pusat"; subAdminArea = "Kota Jakarta Pusat"
                adminArea = "DKI Jakarta"; countryName = "Indonesia"
            })
    }

    @Test
    @Config(shadows = [NamedPlace::class])
    fun showsTodaysTimesForTheDeviceLocation() {
        TestApp.fresh()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val gps = Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.17; longitude = 106.82 }
        // A cached GPS fix, so the activity has coordinates at once without waiting for an update.
        shadowOf(TestApp.context.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER, gps)
        val b = Robolectric.buildActivity(PrayerTimeActivity::class.java).setup().get().binding
        TestApp.waitUntil("prayer times") { b.tvIsyaTime.text.isNotEmpty() }
        val date = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
        // Asks the backend directly for today's timings in the date format the screen uses. The
        // expected values thus come from the backend rather than being hard-coded.
        val t = Gson().fromJson(PracticeKit.http(TestApp.backend.url("prayer") + "timingsByAddress/$date?address=x"),
            PrayerTimeResponse::class.java).data.timings
        // Each time gets AM when its first two characters parse below 12, else PM: 04:30 becomes
        // 04:30 AM and 12:05 becomes 12:05 PM. This assumes a two-digit hour.
        val expected = listOf(t.imsak, t.fajr, t.sunrise, t.dhuhr, t.asr, t.maghrib, t.isha)
            .map { "$it ${if (it.take(2).toInt() < 12) "AM" else "PM"}" }
        val shown = listOf(b.tvImsakTime, b.tvShubuhTime, b.tvSyurukTime, b.tvDhuhurTime, b.tvAsharTime, b.tvMaghribTime, b.tvIsyaTime)
        assertEquals(expected, shown.map { it.text.toString() })
        // Only subAdminArea and adminArea of the shadowed address make up the label; the other
        // fields are not shown.
        assertEquals("Kota Jakarta Pusat, DKI Jakarta", b.tvLocation.text.toString())
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(b.cardPrayerTime.visibility, b.cardAllowLocation.visibility))
    }

    @Test
    fun withoutCachedLocationOrPlaceNameTimesLoadForAFreshFix() {
        TestApp.fresh()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Built before any fix exists, so no cached location is available. simulateLocation then
        // delivers one to registered listeners.
        val b = Robolectric.buildActivity(PrayerTimeActivity::class.java).setup().get().binding
        shadowOf(TestApp.context.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = -6.17; longitude = 106.82 })
        TestApp.waitUntil("prayer times") { b.tvIsyaTime.text.isNotEmpty() }
        // Without the NamedPlace shadow the place label stays empty, yet the times still load.
        assertEquals("", b.tvLocation.text.toString())
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(b.cardPrayerTime.visibility, b.cardAllowLocation.visibility))
    }

    @Test
    fun withoutPermissionTheAllowCardOpensAppSettings() {
        TestApp.fresh()
        val screen = Robolectric.buildActivity(PrayerTimeActivity::class.java).setup().get()
        // Without the permission the times card is hidden and the allow card shown.
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(screen.binding.cardPrayerTime.visibility, screen.binding.cardAllowLocation.visibility))
        screen.binding.btnSetPermission.performClick()
        val intent = shadowOf(screen).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals("package:${screen.packageName}", intent.dataString)
    }
}
