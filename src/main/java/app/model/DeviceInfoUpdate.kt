/*
 * Wraps a DeviceInfo as a BaseModel value whose equality and hash code depend only on the wrapped
 * DeviceInfo, so updates carrying equal info compare equal.
 */
package app.model

import app.jalmedex.DeviceInfo

class DeviceInfoUpdate(val deviceInfo: DeviceInfo): BaseModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceInfoUpdate) return false

        if (deviceInfo != other.deviceInfo) return false

        return true
    }

    override fun hashCode(): Int {
        return deviceInfo.hashCode()
    }

    override fun toString(): String {
        return "DeviceDetails(deviceInfo=$deviceInfo)"
    }

}
