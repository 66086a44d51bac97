/*
 * Wraps estimated and tested device attributes as user properties, each pairing its own
 * UserPropertyKey with the passed value and overriding getValue to return that value.
 */
package app.analytics.properties

class DeviceBrand(private val value: String) : UserProperty(UserPropertyKey.ESTIMATED_DEVICE_BRAND,
    value
) {
    override fun getValue(): String {
        return value
    }
}

/**
 * Estimated capacity is kept as a String here.
 */
class DeviceCapacity(private val value: String) : UserProperty(
    UserPropertyKey.ESTIMATED_DEVICE_CAPACITY,
    value
) {
    override fun getValue(): String {
        return value
    }
}

class DeviceName(private val value: String) : UserProperty(UserPropertyKey.ESTIMATED_DEVICE_NAME,
    value
) {
    override fun getValue(): String {
        return value
    }
}

class TestedDeviceBrand(private val value: String) : UserProperty(
    UserPropertyKey.TESTED_DEVICE_BRAND,
    value
) {
    override fun getValue(): String {
        return value
    }
}

class TestedDeviceName(private val value: String) : UserProperty(
    UserPropertyKey.TESTED_DEVICE_NAME,
    value
) {
    override fun getValue(): String {
        return value
    }
}

/**
 * Unlike the other five classes here, capacity is an Int, so getValue returns Int rather than
 * String.
 */
class TestedDeviceCapacity(private val value: Int) : UserProperty(
    UserPropertyKey.TESTED_DEVICE_CAPACITY,
    value
) {
    override fun getValue(): Int {
        return value
    }
}
