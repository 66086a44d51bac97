/*
 * Checks that parseVersionInfo throws JsonParseException when the name member holds a JSON object.
 */
package app.ui.theme4

import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import org.junit.Test

class ParseVersionInfoTest {

    @Test(expected = JsonParseException::class)
    fun anObjectForTheNameIsAParseError() {
        val json = JsonObject()
        json.add("name", JsonObject())
        parseVersionInfo(json)
    }
}
