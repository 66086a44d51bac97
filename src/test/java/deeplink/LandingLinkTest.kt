/*
 * Launches the launcher on a landing link, then checks that the direct search screen it starts
 * carries a Params extra holding the link's path id and its query.
 */
package deeplink

import app.search5.Params
import com.jalnerio.features.ecommerce.search.direct.ui.DirectSearchActivity
import deeplink.LauncherDeepLinks.of
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/** A landing link (jalnerio://landing/{id}?query=..., as a web category page maps to one) opens the search on that landing. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class LandingLinkTest {

    /**
     * Unlike the payment tests, this one resets AppStart before the test rather than after it.
     */
    @Before
    fun reset() = AppStart.reset()

    @Test
    fun aLandingLinkOpensTheSearchOnItsLanding() {
        val started = LauncherDeepLinks.launch("jalnerio://landing/abc-123?query=phones")

        val search = started.of(DirectSearchActivity::class.java)
        assertTrue(started.toString(), search != null)
        // The Params extra is found by its type among all extras, whatever its key, and exactly
        // one must be present.
        val params = search!!.extras!!.keySet().map { search.extras!!.get(it) }.filterIsInstance<Params>().single()
        assertEquals("abc-123", params.searchLandingId)
        assertEquals("phones", params.searchTerm)
    }
}
