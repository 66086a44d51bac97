/*
 * Groups a device's brand, marketing name and storage size into one value.
 */
package device.info

data class DeviceModelInfo(val brand: String, val marketingName: String, val storageSize: Int)
