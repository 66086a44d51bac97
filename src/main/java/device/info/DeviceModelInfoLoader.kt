package device.info

import android.os.Build
import app.device5.CacheStore

class DeviceModelInfoLoader(private val deviceInfo: CacheStore) : DeviceModelInfoProvider {

    override suspend fun load(): DeviceModelInfo {
        // Falls back to the default brand when the system reports none.
        val brand = deviceInfo.brand ?: deviceInfo.fallbackBrand
        // An unknown marketing name becomes an empty string, never null.
        val marketingName = deviceInfo.modelLookup.findModel(Build.PRODUCT, Build.MODEL) ?: ""
        // Storage size is rounded to a power of two by the store.
        val storageSize = deviceInfo.storageGB
        return DeviceModelInfo(brand, marketingName, storageSize)
    }
}
