/*
 * Feeds platform LocationManager fixes into the locations LiveData. availability is true while the
 * GPS or network provider is enabled. availability is computed at construction, after
 * startUpdates, and on each provider enable, disable or status callback. startUpdates registers
 * this object for whichever of the two providers the device lists, and fixes from both go through
 * onLocationChanged. stopUpdates removes all of these registrations in one call.
 * checkLocationSettings2 does no check of its own and opens the system location settings.
 */
package app.geocode

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.MutableLiveData
import app.context.ContextProvider

internal class LocationManagerSource(
    override val context: Context,
) : LocationSource, LocationListener, ContextProvider {

    override val locations = MutableLiveData<Location>()

    override val availability = MutableLiveData<Boolean>()

    /**
     * Runs during construction, so availability has a value before any update starts. Because it
     * uses setValue, the object must be built on the main thread.
     */
    init {
        refreshAvailability()
    }

    override fun onLocationChanged(location: Location) {
        locations.setValue(location)
    }

    override fun startUpdates() {
        // Registers GPS only if the device lists it. Otherwise firstOrNull gives null and the let
        // is skipped.
        context.getSystemService(LocationManager::class.java)!!
            .allProviders
            .firstOrNull { it == LocationManager.GPS_PROVIDER }
            ?.let {
                requestProviderUpdates(it)
            }

        // Does the same for the network provider. When both providers exist, both deliver to the
        // same listener.
        context.getSystemService(LocationManager::class.java)!!
            .allProviders
            .firstOrNull { it == LocationManager.NETWORK_PROVIDER }
            ?.let {
                requestProviderUpdates(it)
            }

        refreshAvailability()
    }

    override fun stopUpdates() {
        // Removes every provider registration made with this listener.
        context.getSystemService(LocationManager::class.java)!!
            .removeUpdates(this)
    }

    override fun checkLocationSettings2(activity: Activity) {
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    @SuppressLint("MissingPermission")
    fun requestProviderUpdates(provider: String) {
        // Uses a minimum of 5000 ms and 10 m between updates. This overload has no Looper
        // argument, so callbacks arrive on the calling thread's looper, and that must be the main
        // thread for onLocationChanged's setValue.
        context.getSystemService(LocationManager::class.java)!!.requestLocationUpdates(
            provider,
            5000L,
            10f,
            this,
        )
    }

    // LocationListener

    override fun onProviderDisabled(provider: String) {
        refreshAvailability()
    }

    override fun onProviderEnabled(provider: String) {
        refreshAvailability()
    }

    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        refreshAvailability()
    }

    private fun refreshAvailability() {
        // True if either provider is enabled. For example, GPS off and network on gives true. The
        // result does not depend on whether updates were requested.
        availability.setValue(
            context.getSystemService(LocationManager::class.java)!!.isProviderEnabled(
                LocationManager.GPS_PROVIDER,
            ) ||
                context.getSystemService(LocationManager::class.java)!!.isProviderEnabled(
                    LocationManager.NETWORK_PROVIDER,
                ),
        )
    }

}
