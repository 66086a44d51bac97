/*
 * Carries a time offset, a zone name and an offset in minutes, serializable with
 * kotlinx.serialization and passable as an Android Parcelable. writeToParcel and the private
 * Parcel constructor must keep one field order: flag and offset, then zone string, then flag and
 * minutes.
 */
package com.garsatia.core.model

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

@Serializable
data class TimezoneInfo(
    val timeOffset: Int?,
    val timeZone: String?,
    val timeOffsetMinutes: Int?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        out: Parcel,
        flags: Int,
    ) {
        // Each nullable Int is written as a presence flag followed by its value
        if (timeOffset == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(timeOffset)
        }
        out.writeString(timeZone)
        if (timeOffsetMinutes == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(timeOffsetMinutes)
        }
    }

    companion object {
        /**
         * Exposed as a static field so the Android framework can find CREATOR when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TimezoneInfo> = object : Parcelable.Creator<TimezoneInfo> {
            override fun createFromParcel(parcel: Parcel): TimezoneInfo {
                return TimezoneInfo(parcel)
            }

            override fun newArray(size: Int): Array<TimezoneInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * A flag of 0 yields null and skips the value read; e.g. a null timeOffset writes only 0, so
     * the next read lands on timeZone.
     */
    private constructor(parcel: Parcel) : this(
        timeOffset = if (parcel.readInt() == 0) null else parcel.readInt(),
        timeZone = parcel.readString(),
        timeOffsetMinutes = if (parcel.readInt() == 0) null else parcel.readInt(),
    )
}
