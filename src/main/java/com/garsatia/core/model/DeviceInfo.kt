/*
 * Holds five nullable device identifier strings that can be serialized with kotlinx.serialization
 * or passed between Android components as a Parcelable. writeToParcel and CREATOR must keep the
 * same field order.
 */
package com.garsatia.core.model

import kotlinx.serialization.Serializable

import android.os.Parcel
import android.os.Parcelable

@Serializable
data class DeviceInfo(
    val bluetoothMAC: String?,
    val wifiMAC: String?,
    val imei: String?,
    val imsi: String?,
    val androidId: String?
) : Parcelable {

    /**
     * Writes the five fields in constructor order. createFromParcel reads them back by position,
     * so reordering only one side would silently swap values between fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(bluetoothMAC)
        out.writeString(wifiMAC)
        out.writeString(imei)
        out.writeString(imsi)
        out.writeString(androidId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceInfo> = object : Parcelable.Creator<DeviceInfo> {
            override fun createFromParcel(parcel: Parcel): DeviceInfo = DeviceInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )

            override fun newArray(size: Int): Array<DeviceInfo?> = arrayOfNulls(size)
        }
    }
}
