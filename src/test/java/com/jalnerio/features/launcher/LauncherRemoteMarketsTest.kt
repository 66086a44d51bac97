/*
 * Registers a canned market-places answer before the launcher is built, lets the start run, and
 * then checks two things: that the path was requested, and which screen the launcher started next.
 */
package com.jalnerio.features.launcher

import com.jalnerio.features.market.EldaTroActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.AppStart
import testsupport.ProvidersFirst

/**
 * The start reads the server's market places: a market that lists no supported locale is left out, and the start
 * goes on to the market selection with the others.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ProvidersFirst::class])
class LauncherRemoteMarketsTest {

    @Test
    fun aMarketWithoutLocalesDoesNotStopTheStart() {
        // The answer has to be registered before setup, because building the launcher is what runs
        // the start that sends this request.
        AppStart.answer("/config/marketplaces", MARKETS)
        val launcher = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        AppStart.idle(5)
        // A request with a null path becomes an empty string and fails endsWith instead of
        // throwing. Matching on the suffix ignores the base address the path is sent to.
        assertTrue(AppStart.requests.any { it.path.orEmpty().endsWith("/config/marketplaces") })
        // If no intent or no component was started, the safe calls yield null, so the assertion
        // fails instead of throwing.
        assertEquals(EldaTroActivity::class.java.name, AppStart.nextStarted(launcher)?.component?.className)
    }

    private companion object {
        /**
         * France lists one supported locale. Germany has no supportedLocales key at all, which
         * makes it the market the start must skip.
         */
        val MARKETS = """{"marketplaces":[{"name":"Europe","code":"EU","markets":[
            {"baseUrl":"https://www.marketplace.example","countryCode":"FR","currency":"EUR","default":true,
             "supportedLocales":[{"default":true,"locale":"fr-fr"}],"authentication":{"issuerUrl":"","clientId":""}},
            {"baseUrl":"https://de.marketplace.example","countryCode":"DE","currency":"EUR","default":false,
             "authentication":{"issuerUrl":"","clientId":""}}]}]}"""
    }
}
