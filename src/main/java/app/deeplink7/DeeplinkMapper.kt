/*
 * Converts an AppsFlyer DeepLink into AppsFlyerDeeplinkData, and parses a Gson object into an
 * Application, rewrapping lookup failures as JsonParseException.
 */
package app.deeplink7

import com.appsflyer.deeplink.DeepLink
import com.google.gson.JsonParseException
import com.google.gson.JsonObject as JsonObjectReader
import app.logging.util.logError
import app.logging.util.LogCategories
import models.Application

/**
 * Maps the deep link value together with its click event parameters, leaving out
 * AppsFlyer's own keys. An error while reading the parameters is logged.
 */
internal fun DeepLink.toDeeplinkData(
) = deepLinkValue?.takeIf { it.isNotEmpty() }?.let { deeplink ->
    val parameters = LinkedHashMap<String, Any>().apply {
        // A failure midway keeps the entries already copied, so the map may hold only some
        // parameters, and the deep link itself is still returned.
        try {
            (clickEvent.keys() as Iterator<String>)
                .asSequence()
                .filter {
                    // Comparison is exact and case-sensitive; every other click-event key,
                    // including unknown ones, is copied with its raw value.
                    it != "campaign"
                        && it != "media_source"
                        && it != "is_deferred"
                        && it != "deep_link_value"
                }
                .forEach {
                    put(it, clickEvent.get(it))
                }
        } catch (e: Throwable) {
            LogCategories.DEEPLINK.logError("There was an error getting Deep Link data parameters") {
                mapOf("error" to e, "deeplink" to deeplink)
            }
        }
    }

    // Reached only for a non-empty deepLinkValue; otherwise the whole function returns null.
    AppsFlyerDeeplinkData(
        deeplink = deeplink,
        parameters = parameters
    )
}

/**
 * Parse json into application object.
 *
 * @param jsonObject [JsonObjectReader].
 * @return [Application].
 */
internal fun parseApplication(jsonObject: JsonObjectReader) =
    try {
        // A missing "id" makes get return null and .asString throw NullPointerException; only the
        // three caught exception types are rewrapped, and any other propagates unchanged.
        Application(
            id = jsonObject["id"].asString
        )
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Application", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Application", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Application", e)
    }
