// Stand-in for Datadog RUM's _dd.configuration model parser (Datadog is not served; lost package
// app.rumconfig).
package app.rumconfig

import com.google.gson.JsonObject
import com.google.gson.JsonParseException

/**
 * Reads the required session_sample_rate and optional session_replay_sample_rate from a Gson
 * object; a missing or non-numeric rate surfaces as JsonParseException.
 */
data class DdConfiguration(val sessionSampleRate: Number, val sessionReplaySampleRate: Number?)

fun parseConfiguration(jsonObject: JsonObject): DdConfiguration {
    try {
        val sessionSampleRate = jsonObject.get("session_sample_rate").asNumber
        val sessionReplaySampleRate = jsonObject.get("session_replay_sample_rate")?.asNumber
        return DdConfiguration(sessionSampleRate, sessionReplaySampleRate)
    } catch (exception: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Configuration", exception)
    } catch (exception: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Configuration", exception)
    } catch (exception: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Configuration", exception)
    }
}
