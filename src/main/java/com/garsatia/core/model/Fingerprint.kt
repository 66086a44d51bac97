/*
 * Stores device, carrier, network, screen, timezone, locale and location details for a device and
 * converts them both to JSON-style formats through kotlinx.serialization and to Android Parcels by
 * hand. Parceling works as a fixed sequence: writeToParcel writes each nested object as an int
 * flag (0 for null, 1 for present) followed by that object's own parcel data, and writes the five
 * strings directly. CREATOR.createFromParcel reads the same sequence back in the same order. Any
 * change to field order must be made in both methods together.
 */
package com.garsatia.core.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is mutable and defaults to null, so Fingerprint() is valid, and a serialized
 * input that lacks a key leaves that property null.
 */
@Serializable data class Fingerprint(
    var carrierInfo: CarrierInfo? = null,
    var networkInfo: NetworkInfo? = null,
    @SerialName("connectivityInfo") var connectivity: Connectivity? = null,
    var screenInfo: ScreenInfo? = null,
    var deviceInfo: DeviceInfo? = null,
    var timezoneInfo: TimezoneInfo? = null,
    var deviceLanguage: String? = null,
    var deviceCountry: String? = null,
    var deviceManufacturer: String? = null,
    var deviceModel: String? = null,
    var deviceOS: String? = null,
    var location: Location? = null,
    var deviceProperties: DeviceProperties? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Fingerprint> = object : Parcelable.Creator<Fingerprint> {
            override fun createFromParcel(parcel: Parcel): Fingerprint {
                // Arguments follow constructor order. For example, with a null carrierInfo the
                // stream starts with 0, so the first argument is null and no carrier data is read,
                // and the next readInt reads the networkInfo flag.
                return Fingerprint(
                    if (parcel.readInt() == 0) null else parcelableCreator<CarrierInfo>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else NetworkInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else Connectivity.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<ScreenInfo>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DeviceInfo.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else TimezoneInfo.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else DeviceProperties.CREATOR.createFromParcel(parcel)
                )

            }
            override fun newArray(size: Int): Array<Fingerprint?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Reading 1 tells createFromParcel to call the nested creator. Reading 0 tells it to skip
        // that creator.
        if (carrierInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            carrierInfo?.writeToParcel(out, flags)
        }
        if (networkInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            networkInfo?.writeToParcel(out, flags)
        }
        if (connectivity == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            connectivity?.writeToParcel(out, flags)
        }
        if (screenInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            screenInfo?.writeToParcel(out, flags)
        }
        if (deviceInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            deviceInfo?.writeToParcel(out, flags)
        }
        if (timezoneInfo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            timezoneInfo?.writeToParcel(out, flags)
        }

        // These five strings sit between the timezoneInfo and location entries. Moving them here
        // without moving the matching readString calls would misalign every read after them.
        out.writeString(deviceLanguage)
        out.writeString(deviceCountry)
        out.writeString(deviceManufacturer)
        out.writeString(deviceModel)
        out.writeString(deviceOS)

        if (location == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            location?.writeToParcel(out, flags)
        }
        if (deviceProperties == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            deviceProperties?.writeToParcel(out, flags)
        }
    }
}
