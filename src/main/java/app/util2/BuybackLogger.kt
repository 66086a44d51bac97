/*
 * Defines the buyback feature logger with a fixed identifier, bundle and default attribute action.
 * buildDeviceTags turns device fields into string tags, turning nulls into empty strings.
 * deviceInfo is cast to ConnectivityManager each time it is used, so a CacheStore of any other
 * kind throws ClassCastException there.
 */
package app.util2

import app.device5.CacheStore
import app.device5.ConnectivityManager
import app.logging.util.BaseLogger
import app.logging.util.LogIdentifier
import logdefaults.DefaultLogAction

class BuybackLogger(val deviceInfo: CacheStore) : BaseLogger(
    LogIdentifier(
        identifier = "📱 Buyback",
        bundle = "com.jalnerio.domain.buyback"
    ),
    false,
    // The logger's fixed attributes (the shared feature-logger attribute lambda, kind 10).
    DefaultLogAction(10),
    2
) {
    /**
     * The default for brand also reads deviceInfo, so omitting brand still needs the
     * ConnectivityManager cast.
     */
    fun buildDeviceTags(
        brand: String? = (deviceInfo as ConnectivityManager).brand,
        model: String? = null,
        modelFamily: String? = null,
        storage: String? = null
    ): Map<String, String> {
        // toMap keeps the last value for a repeated key. The second "device.model" entry, taken
        // from deviceInfo, therefore replaces the model argument, which never shows up in the map.
        return listOf(
            "device.brand" to (brand ?: ""),
            "device.model" to (model ?: ""),
            "device.modelFamily" to (modelFamily ?: ""),
            "device.manufacturer" to (deviceInfo as ConnectivityManager).manufacturer,
            "device.model" to (deviceInfo as ConnectivityManager).model,
            "device.product" to (deviceInfo as ConnectivityManager).product,
            "device.marketName" to "",
            "device.storage" to (storage ?: "")
        ).toMap()
    }
}
