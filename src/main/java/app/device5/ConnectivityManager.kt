package app.device5

import android.content.res.Resources
import android.os.Build
import android.os.Environment
import android.os.StatFs
import app.devicename.HttpClientProvider
import app.display.isTablet
import math.sizing.PowerOfTwoSizer

internal class ConnectivityManager(
    private val deviceMarketingName: HttpClientProvider,
    memoryInfo: ConnectivityStore,
    private val storageInfo: ConnectivityConfig,
) : CacheStore {

    /**
     * These Build values are read once, when the object is constructed.
     */
    internal val model: String = Build.MODEL

    private val buildBrand: String? = Build.BRAND

    private val device: String = Build.DEVICE

    internal val product: String = Build.PRODUCT

    internal val manufacturer: String = Build.MANUFACTURER

    private val osVersion: String = Build.VERSION.RELEASE

    /**
     * Fixed at construction from the system resources. Anything that is not a tablet counts as a
     * phone.
     */
    private val type: DeviceType = when {
        Resources.getSystem().isTablet() -> DeviceType.TABLET
        else -> DeviceType.PHONE
    }

    override fun getDeviceType(): DeviceType = type

    override fun getBrand(): String? = buildBrand

    // Guess: the manufacturer stands in for a missing brand.
    override fun getFallbackBrand(): String = manufacturer

    override fun getModelLookup(): HttpClientProvider = deviceMarketingName

    /**
     * The data partition's total size (where the app's files live), in GB rounded up to a power of
     * two, e.g. 119e9 bytes gives 128.
     */
    override fun getStorageGB(): Int =
        PowerOfTwoSizer(StatFs(Environment.getDataDirectory().path).totalBytes.toDouble()).roundToPowerOfTwo()

}
