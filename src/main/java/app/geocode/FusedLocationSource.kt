/*
 * Feeds fused-provider locations into the locations LiveData and checks whether device settings
 * allow the last request. startUpdates builds a high-accuracy request, registers the shared
 * listener on the main looper and then stores the request. stopUpdates unregisters that same
 * listener. checkLocationSettings2 does nothing until startUpdates has stored a request. After
 * that, a passing settings check registers the listener again with the stored request, and a
 * failure opens the system location settings screen.
 */
package app.geocode

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority

internal class FusedLocationSource(
    private val context: Context,
) : LocationSource {

    override val locations = MutableLiveData<Location>()

    override val availability = MutableLiveData<Boolean>()

    /**
     * Created on first use, so building this object does not contact Play services until one of
     * the update or settings methods runs.
     */
    private val client = lazy { LocationServices.getFusedLocationProviderClient(context) }

    private var locationRequest: LocationRequest? = null

    private val settingsClient = lazy { LocationServices.getSettingsClient(context) }

    /**
     * The same listener object is registered and removed, so stopUpdates can match it. Updates
     * arrive on the main looper, which setValue requires.
     */
    private val listener = LocationListener { location ->
        locations.setValue(location)
    }

    @SuppressLint("MissingPermission")
    override fun startUpdates() {
        // Asks for an update about every 5000 ms, no more often than every 1000 ms, and only after
        // at least 10 m of movement. The maximum duration and update count keep the request
        // running until stopUpdates.
        val createLocation = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 5000L)
            .setMinUpdateIntervalMillis(1000L)
            .setDurationMillis(Long.MAX_VALUE)
            .setMaxUpdates(Int.MAX_VALUE)
            .setMinUpdateDistanceMeters(10f)
            .setWaitForAccurateLocation(true)
            .build()

        client.value.requestLocationUpdates(
            createLocation,
            listener,
            Looper.getMainLooper(),
        )
        // Stored only after registering, so the settings check has a request only once
        // startUpdates has run.
        locationRequest = createLocation
    }

    override fun stopUpdates() {
        client.value.removeLocationUpdates(listener)
    }

    /**
     * Check whether the Location services are enabled via [LocationSettingsRequest]
     */
    @SuppressLint("MissingPermission")
    override fun checkLocationSettings2(activity: Activity) {
        // Null before the first startUpdates, and then the whole check is skipped.
        locationRequest?.let {
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(it)

            val task = settingsClient.value.checkLocationSettings(builder.build())

            // Registers the stored request again with the same listener, so locations keep
            // reaching the same LiveData.
            val onSuccess: (LocationSettingsResponse) -> Unit = { _ ->
                client.value.requestLocationUpdates(
                    it,
                    listener,
                    Looper.getMainLooper(),
                )
            }
            task.addOnSuccessListener(onSuccess)
            // Any failure of the task, whatever its cause, sends the user to the system location
            // settings screen.
            task.addOnFailureListener {
                activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
    }

}
