package device.info

import android.os.Build
import devicedata.CacheStore
import devicedata.DefaultCacheStore
import devicedata.StorageReceiver
import storage.StorageSizer

class DeviceModelInfoLoader(private val deviceInfo: CacheStore) : DeviceModelInfoProvider {

    override suspend fun load(): DeviceModelInfo {
        // Assumes the store is a DefaultCacheStore; falls back to the default brand when none is
        // cached.
        val brand = (deviceInfo as DefaultCacheStore).cachedBrand ?: deviceInfo.defaultBrand
        // An unknown marketing name becomes an empty string, never null.
        val marketingName = deviceInfo.service.getMarketingName(Build.PRODUCT, Build.MODEL) ?: ""
        // Storage size is rounded to a power of two by the sizer.
        val storageSize = ((deviceInfo.receiver as StorageReceiver).sizer.value as StorageSizer).roundToPowerOfTwo()
        return DeviceModelInfo(brand, marketingName, storageSize)
    }
}
