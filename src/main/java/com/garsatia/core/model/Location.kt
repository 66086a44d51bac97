/*
 * Holds one device location fix as nullable text fields plus a nullable mock flag, so it can be
 * encoded with kotlinx.serialization or passed between Android components as a Parcelable. The
 * secondary constructor converts a platform android.location.Location into this form.
 * LocationCreator rebuilds an instance in the same field order that writeToParcel writes. equals,
 * hashCode and toString all cover the same ten fields.
 */
package com.garsatia.core.model

import android.os.Parcel
import android.os.Parcelable
import compat.LocationMockChecker
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Location(
    private val accuracy:  String?,
    private val altitude:  String?,
    private val bearing:   String?,
    private val elapsedRealtimeNanos:   String?,

    private val latitude:  String?,
    private val longitude: String?,
    @SerialName("provider")
    private val provider:   String?,
    private val speed:      String?,
    private val time: String?,

    private val isMockLocation: Boolean?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = LocationCreator()
    }

    /**
     * String templates turn each number into text; when location is null, every string field
     * becomes the text null rather than a null value, while only isMockLocation becomes null.
     */
    constructor(location: android.location.Location?): this(
        "${location?.accuracy}",
        "${location?.altitude}",
        "${location?.bearing}",
        "${location?.elapsedRealtimeNanos}",
        "${location?.latitude}",
        "${location?.longitude}",
        "${location?.provider}",
        "${location?.speed}",
        "${location?.time}",
        location?.let { LocationMockChecker.isMock(it) }
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Location) return false
        if (accuracy != other.accuracy) return false
        if (altitude != other.altitude) return false
        if (bearing != other.bearing) return false
        if (elapsedRealtimeNanos != other.elapsedRealtimeNanos) return false
        if (latitude != other.latitude) return false
        if (longitude != other.longitude) return false
        if (provider != other.provider) return false
        if (speed != other.speed) return false
        if (time != other.time) return false
        if (isMockLocation != other.isMockLocation) return false

        return true
    }

    /**
     * Uses the usual 31-multiplier hash over the same fields that equals compares, with each null
     * field counting as 0, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = accuracy?.hashCode() ?: 0
        result = 31 * result + (altitude?.hashCode() ?: 0)
        result = 31 * result + (bearing?.hashCode() ?: 0)
        result = 31 * result + (elapsedRealtimeNanos?.hashCode() ?: 0)
        result = 31 * result + (latitude?.hashCode() ?: 0)
        result = 31 * result + (longitude?.hashCode() ?: 0)
        result = 31 * result + (provider?.hashCode() ?: 0)
        result = 31 * result + (speed?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        result = 31 * result + (isMockLocation?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Location(accuracy=$accuracy, altitude=$altitude, bearing=$bearing, " +
                "elapsedRealtimeNanos=$elapsedRealtimeNanos, latitude=$latitude, longitude=$longitude, " +
                "provider=$provider, speed=$speed, time=$time, isMockLocation=$isMockLocation)"
    }

    /**
     * The write order must match the read order in LocationCreator.createFromParcel, because a
     * Parcel is read back by position, not by name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(accuracy)
        out.writeString(altitude)
        out.writeString(bearing)
        out.writeString(elapsedRealtimeNanos)
        out.writeString(latitude)
        out.writeString(longitude)
        out.writeString(provider)
        out.writeString(speed)
        out.writeString(time)
        // The mock flag takes one or two ints: null writes just 0, true writes 1 then 1, and false
        // writes 1 then 0.
        out.writeInt(isMockLocation?.let {
            out.writeInt(1)
            if (it) 1 else 0
        } ?: 0)
    }

    class LocationCreator: Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location {
            // The first readInt of the last pair is the presence marker, and a second int is read
            // only when it is nonzero, so 1 then 0 gives false and a lone 0 gives null.
            return Location(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }

    }
}
