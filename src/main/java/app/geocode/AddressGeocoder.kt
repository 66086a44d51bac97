package app.geocode

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import app.braze.BrazeCompat
import app.concurrency.DefaultKoinComponent
import app.concurrency.KoinAccess
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.withContext

class AddressGeocoder(
    private val context: Context,
    private val dispatchersProvider: KoinAccess = DefaultKoinComponent(),
) : Geocoder2 {

    /**
     * Never throws for geocoding errors. It yields LinesState, GeocodeError (no address) or NetworkError
     * (the lookup failed), as the location screen (GeoObserver) reads them.
     */
    override suspend fun reverseGeocode(latitude: Double, longitude: Double): Any? {
        // Runs on the IO dispatcher because the pre-33 lookup blocks the calling thread.
        return withContext(dispatchersProvider.io) {
            // Suspends until either the listener or the synchronous branch resumes the
            // continuation exactly once.
            suspendCoroutine { continuation ->
                try {
                    // API 33+ delivers the result asynchronously through a listener
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        BrazeCompat.reverseGeocode(
                            Geocoder(context),
                            latitude,
                            longitude,
                            GeocodeForwarder(
                                this@AddressGeocoder,
                                continuation
                            )
                        )
                    } else {
                        // Asks for at most one result, so LinesState usually holds a single
                        // line.
                        resumeWithAddresses(
                            this@AddressGeocoder,
                            continuation,
                            @Suppress("Deprecation") Geocoder(context).getFromLocation(
                                latitude,
                                longitude,
                                1
                            )
                        )
                    }
                } catch (e: Throwable) {
                    // Any throwable from Geocoder is turned into NetworkError instead of
                    // propagating to the caller.
                    continuation.resume(NetworkError)
                }
            }
        }
    }

    companion object {
        internal fun resumeWithAddresses(
            geocoder: AddressGeocoder,
            continuation: Continuation<Any?>,
            addresses: List<Address>?,
        ) {
            // A null list and an empty list both give GeocodeError. Otherwise each address
            // contributes its first address line.
            addresses?.map { it.getAddressLine(0) }?.let {
                if (it.isNotEmpty()) continuation.resume(LinesState(ArrayList(it)))
                else continuation.resume(GeocodeError)
            } ?: continuation.resume(GeocodeError)
        }
    }
}
