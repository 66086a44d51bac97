/*
 * Checks that a geocoder error sent to GeocodeForwarder resumes the waiting continuation
 * successfully with NetworkError as its value, not with a failure.
 */
package app.geocode

import android.content.ContextWrapper
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext

class GeocodeForwarderTest {

    @Test
    fun aFailedLookupYieldsNetworkError() {
        var result: Result<Any?>? = null
        // The continuation only stores the Result it is resumed with, so the test can read it
        // right away without running a coroutine.
        val continuation = Continuation<Any?>(EmptyCoroutineContext) { result = it }
        GeocodeForwarder(AddressGeocoder(ContextWrapper(null)), continuation).onError("Service not available")
        // getOrNull returns null for a failed Result, so this also fails if the error was
        // delivered as an exception.
        assertEquals(NetworkError, result?.getOrNull())
    }
}
