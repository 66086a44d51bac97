package app.devicename

/**
 * Source of the device's marketing name, handed to the device info holder (app.device5.ConnectivityManager);
 * DeviceDetector looks the model up through it.
 */
interface HttpClientProvider {
    /** The model for the given Build.PRODUCT and Build.MODEL codes, or null when unknown. */
    suspend fun findModel(product: String, model: String): String?
}
