package app.util2

import app.di.AppModuleSetup
import app.device.CacheStore
import app.device.ConnectivityManager
import app.logging.util.BaseLogger
import app.logging.util.LogIdentifier

class BuybackLogger(val deviceInfo: CacheStore) : BaseLogger(
    LogIdentifier(
        title = "📱 Buyback",
        name = "com.jalnerio.domain.buyback"
    ),
    false,
    AppModuleSetup(10),
    2
) {
    /**
     * Builds tags for log entries; a null argument becomes an empty string so every key has a
     * value.
     */
    fun buildDeviceTags(
        brand: String? = (deviceInfo as ConnectivityManager).d,
        model: String? = null,
        modelFamily: String? = null,
        storage: String? = null
    ): Map<String, String> {
        // "device.model" appears twice, and toMap keeps the last pair, so the value from c
        // replaces the model argument.
        return listOf(
            "device.brand" to (brand ?: ""),
            "device.model" to (model ?: ""),
            "device.modelFamily" to (modelFamily ?: ""),
            "device.manufacturer" to (deviceInfo as ConnectivityManager).f,
            "device.model" to (deviceInfo as ConnectivityManager).c,
            "device.product" to (deviceInfo as ConnectivityManager).e,
            "device.marketName" to "",
            "device.storage" to (storage ?: "")
        ).toMap()
    }
}
