/*
 * Bridges Geocoder's listener callbacks to the coroutine suspended in
 * AddressGeocoder.reverseGeocode, resuming it once with the lookup result or NetworkError.
 */
package app.geocode

import android.location.Address
import android.location.Geocoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class GeocodeForwarder(
    private val geocoder: AddressGeocoder,
    private val continuation: Continuation<Any?>,
) : Geocoder.GeocodeListener {

    /**
     * An empty list resumes with GeocodeError; otherwise each address's first line goes into
     * LinesState.
     */
    override fun onGeocode(addresses: MutableList<Address>) {
        AddressGeocoder.resumeWithAddresses(
            geocoder = this@GeocodeForwarder.geocoder,
            continuation = this@GeocodeForwarder.continuation,
            addresses = addresses
        )
    }

    /**
     * The message is ignored, so a listener error looks the same to callers as an exception thrown
     * by Geocoder.
     */
    override fun onError(errorMessage: String?) {
        continuation.resume(NetworkError)
    }
}
