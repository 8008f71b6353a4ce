/*
 * Shows today's prayer times for the device's location. onCreate inflates the layout, builds the
 * view model and calls getLocation. If fine-location permission is granted, getLocation takes the
 * cached or a fresh location fix and completes a CompletableFuture with it; otherwise it shows the
 * permission card and asks for the permission, trying again once it is granted. When the future
 * completes, setPrayerTimeView turns the point into an address, asks the view model for that day's
 * timings and fills the card, adding an AM/PM marker to each time.
 */
package com.brarifen.habibulquran.ui.prayertime

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.brarifen.habibulquran.R
import com.brarifen.habibulquran.databinding.ActivityPrayerTimeBinding
import com.brarifen.habibulquran.utils.Result
import com.brarifen.habibulquran.utils.hideContent
import com.brarifen.habibulquran.utils.setSafeOnClickListener
import com.brarifen.habibulquran.utils.showContent
import com.brarifen.habibulquran.utils.showToast
import com.brarifen.habibulquran.utils.viewmodel.QuranViewModelFactory
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.google.android.gms.maps.model.LatLng
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.CompletableFuture

class PrayerTimeActivity : AppCompatActivity() {

    private lateinit var viewModel: PrayerTimeViewModel
    lateinit var binding: ActivityPrayerTimeBinding
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    private var currentLocation: LatLng? = null
    /**
     * Created once per onCreate, so only the first complete or completeExceptionally call counts
     * and the handlers attached in onCreate run once.
     */
    private lateinit var future: CompletableFuture<LatLng>

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode is a process-wide setting; it is set before super.onCreate so the light theme
        // already applies to this first creation.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        binding = ActivityPrayerTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.apply {
            title = getString(R.string.prayer_time)
            setDisplayHomeAsUpEnabled(true)
        }

        // Must exist before getLocation runs, because that method's success listener completes it.
        future = CompletableFuture<LatLng>()
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        val factoryViewModel: QuranViewModelFactory = QuranViewModelFactory.getInstance(this)
        viewModel = ViewModelProvider(this, factoryViewModel)[PrayerTimeViewModel::class.java]

        // Called before the handlers below are attached; if the future is already complete by
        // then, thenAccept runs its action at once.
        getLocation()

        // Once the location is known, load the prayer times; on failure ask for location access
        future.thenAccept {
            setPrayerTimeView(it)
        }.exceptionally {
            hideContent(binding.cardPrayerTime)
            showContent(binding.cardAllowLocation)
            null
        }
    }

    private fun setPrayerTimeView(location: LatLng) {
        val geocoder = Geocoder(this, Locale.getDefault())
        // This is a blocking lookup on the thread that completed the future; a null or empty list
        // gives a null place, so every address part falls back to empty.
        val addresses: List<Address>? = geocoder.getFromLocation(location.latitude, location.longitude, 1)
        val place = addresses?.firstOrNull()
        val subLocality = place?.subLocality
        val locality = place?.locality
        val subAdminArea = place?.subAdminArea
        val adminArea = place?.adminArea
        val countryName = place?.countryName

        val today = Date()
        // Gives a two-digit day, two-digit month and four-digit year joined by dashes, which is
        // the date form passed on to the repository.
        val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
        val date = simpleDateFormat.format(today)
        // Missing parts become empty, leaving bare commas, e.g. ", City, Regency, Province,
        // Country".
        val address = "${subLocality ?: ""}, ${locality ?: ""}, ${subAdminArea ?: ""}, ${adminArea ?: ""}, ${countryName ?: ""}"

        // The activity is the lifecycle owner, so updates stop when it is destroyed; Loading
        // leaves the views unchanged.
        viewModel.getPrayerTimeByAddress(date, address).observe(this) { result ->
            when (result) {
                is Result.Loading -> {}
                is Result.Success -> {
                    val prayerTime = result.data
                    // Only the regency and province are shown; if both are null the label is
                    // empty.
                    val locationName = listOfNotNull(subAdminArea, adminArea).joinToString(", ")
                    // Always uses Indonesian day and month names, whatever the device locale is.
                    val currentDate = SimpleDateFormat("EEEE, d MMMM yyyy", Locale("id", "ID")).format(today)
                    binding.tvCurrentDate.text = currentDate
                    binding.tvLocation.text = locationName
                    binding.tvImsakTime.text = time(prayerTime.imsak)
                    binding.tvShubuhTime.text = time(prayerTime.fajr)
                    binding.tvSyurukTime.text = time(prayerTime.sunrise)
                    binding.tvDhuhurTime.text = time(prayerTime.dhuhr)
                    binding.tvAsharTime.text = time(prayerTime.asr)
                    binding.tvMaghribTime.text = time(prayerTime.maghrib)
                    binding.tvIsyaTime.text = time(prayerTime.isha)
                }

                is Result.Error -> {
                    showToast(this, getString(R.string.connection_lost))
                }
            }
        }
    }

    // Appends an AM/PM marker to a 24-hour "HH:mm" time
    fun time(timeNow: String): String {
        val pattern = "HH:mm"
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        // Parsing only reads a leading "HH:mm" part and throws ParseException if there is none.
        // For example, "04:35" gives hour 4 and the result "04:35 AM", while "13:10" gives "13:10
        // PM" because the time itself is not converted to 12-hour form.
        val date = simpleDateFormat.parse(timeNow)
        val calendar = Calendar.getInstance()
        // If there is no parsed date, the calendar keeps the current time, so the marker follows
        // the present hour.
        if (date != null) {
            calendar.time = date
        }
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val amPm = if (hour < 12) "AM" else "PM"
        return "$timeNow $amPm"
    }

    private fun getLocation() {
        if (ContextCompat.checkSelfPermission(
                applicationContext, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // If the lastLocation task yields null, the chain falls back to a high-accuracy
            // request with no cancellation token.
            fusedLocationProviderClient.lastLocation.continueWithTask { last ->
                // Without a cached location, a fresh one is asked for.
                if (last.result != null) last else fusedLocationProviderClient.getCurrentLocation(Priority.PRIORITY_HIGH_ACCURACY, null)
            }.addOnSuccessListener {
                // A null location makes the property access throw; the catch then completes the
                // future exceptionally, which brings back the location-access card.
                try {
                    val latitude = it.latitude
                    val longitude = it.longitude

                    // The cards are switched before completing the future so the prayer card is
                    // visible when its fields are filled.
                    hideContent(binding.cardAllowLocation)
                    showContent(binding.cardPrayerTime)

                    currentLocation = LatLng(latitude, longitude)
                    future.complete(LatLng(latitude, longitude))
                } catch (e: Exception) {
                    future.completeExceptionally(e)
                }
            }
        } else {
            hideContent(binding.cardPrayerTime)
            showContent(binding.cardAllowLocation)
            // Opens this app's settings page, where the permission can still be granted by hand
            // after the dialog has been refused.
            binding.btnSetPermission.setSafeOnClickListener {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }
            requestPermissions.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Registered in a property initializer so the registration exists before the activity starts.
     * When the permission is granted, the lookup runs again; when it is refused, the location card
     * stays on screen.
     */
    private val requestPermissions: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isPermissionGranted: Boolean ->
            if (isPermissionGranted) {
                getLocation()
            }
        }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    @Throws(ParseException::class)
    fun subtractOneMinute(timeNow: String): String {
        val pattern = "HH:mm"
        val simpleDateFormat = SimpleDateFormat(pattern, Locale.getDefault())
        val date = simpleDateFormat.parse(timeNow)
        val calendar = Calendar.getInstance()
        if (date != null) {
            calendar.time = date
        }
        calendar.add(Calendar.MINUTE, -1)
        return simpleDateFormat.format(calendar.time)
    }
}
