// Stand-in for the Garsatia device-fingerprint SDK's device-properties model
// (com.garsatia.core.model.DeviceProperties), which no file holds. Fingerprint carries it in JSON
// and positionally in its Parcel form; it holds the SDK's biometric details (BiometricProperties),
// written to the Parcel with the same presence flag Fingerprint uses for nested values.
package com.garsatia.core.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class DeviceProperties(
    val biometricProperties: BiometricProperties? = null
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(biometricProperties, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeviceProperties> = object : Parcelable.Creator<DeviceProperties> {
            @Suppress("DEPRECATION")
            override fun createFromParcel(parcel: Parcel): DeviceProperties =
                DeviceProperties(parcel.readParcelable(BiometricProperties::class.java.classLoader))

            override fun newArray(size: Int): Array<DeviceProperties?> = arrayOfNulls(size)
        }
    }
}
