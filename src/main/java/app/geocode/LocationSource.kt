package app.geocode

import android.app.Activity
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The device location: fixes arrive in [locations] while updates are started, and [availability]
 * tells whether location is turned on.
 */
interface LocationSource {
    val locations: MutableLiveData<Location>

    val availability: MutableLiveData<Boolean>

    fun startUpdates()

    fun stopUpdates()

    /** Asks the user (from [activity]) to turn location on when it is off. */
    fun checkLocationSettings2(activity: Activity)

    val locationLiveData: LiveData<Location> get() = locations

    val gpsEnabledLiveData: LiveData<Boolean> get() = availability
}
