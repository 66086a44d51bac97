package device.info

/**
 * Gives the model of this device (brand, marketing name, storage size). DeviceModelInfoLoader is
 * the implementation.
 */
interface DeviceModelInfoProvider {
    suspend fun load(): DeviceModelInfo
}
