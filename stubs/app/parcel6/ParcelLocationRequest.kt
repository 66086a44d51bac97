// Stand-in for play-services-location's internal LocationRequest wrapper (a SafeParcelable:
// LocationRequest 1, client list 5, flags 8, 9, 11, 12, max age 14) under its lost name;
// app.signin.model.ParcelCreator's last type reads it. request holds a
// com.google.android.gms.location.LocationRequest.
package app.parcel6

import android.os.Parcel
import android.os.Parcelable
import app.parcel7.ParcelEntry
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

class ParcelLocationRequest(
    val request: Parcelable?,
    val positionIds: List<ParcelEntry>?,
    val countryCode: Boolean,
    val firstName: Boolean,
    val lastName: Boolean,
    val recordC: Boolean,
    val recordB: Long,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = SafeParcelWriter.beginObjectHeader(dest)
        request?.let { SafeParcelWriter.writeParcelable(dest, 1, it, flags, false) }
        positionIds?.let { SafeParcelWriter.writeTypedList(dest, 5, it, false) }
        SafeParcelWriter.writeBoolean(dest, 8, countryCode)
        SafeParcelWriter.writeBoolean(dest, 9, firstName)
        SafeParcelWriter.writeBoolean(dest, 11, lastName)
        SafeParcelWriter.writeBoolean(dest, 12, recordC)
        SafeParcelWriter.writeLong(dest, 14, recordB)
        SafeParcelWriter.finishObjectHeader(dest, start)
    }
}
