package app.device5

import android.content.res.Resources
import android.os.Build
import app.devicename.HttpClientProvider
import app.display.isTablet

internal class ConnectivityManager(
    private val deviceMarketingName: HttpClientProvider,
    memoryInfo: ConnectivityStore,
    private val storageInfo: ConnectivityConfig,
) : CacheStore {

    /**
     * These Build values are read once, when the object is constructed.
     */
    internal val model: String = Build.MODEL

    internal val brand: String? = Build.BRAND

    private val device: String = Build.DEVICE

    internal val product: String = Build.PRODUCT

    internal val manufacturer: String = Build.MANUFACTURER

    private val osVersion: String = Build.VERSION.RELEASE

    /**
     * Fixed at construction from the system resources. Anything that is not a tablet counts as a
     * phone.
     */
    private val deviceType: DeviceType = when {
        Resources.getSystem().isTablet() -> DeviceType.TABLET
        else -> DeviceType.PHONE
    }

}
