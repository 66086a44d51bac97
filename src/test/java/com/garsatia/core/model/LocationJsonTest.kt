/*
 * Encodes a Location with kotlinx.serialization and checks that its seventh constructor argument,
 * gps, is written under the key provider.
 */
package com.garsatia.core.model

import kotlinx.serialization.json.Json
import org.junit.Assert.assertTrue
import org.junit.Test

class LocationJsonTest {

    @Test
    fun theProviderIsWrittenUnderItsOwnKey() {
        val location = Location("1", "2", "3", "4", "48.8", "2.3", "gps", "5", "6", false)
        val json = Json.encodeToString(Location.serializer(), location)
        // The JSON text is passed as the assertion message, so a failure prints what was actually
        // encoded.
        assertTrue(json, json.contains("\"provider\":\"gps\""))
    }
}
