// Stand-in for a play-services-location internal update request (a SafeParcelable: int 1, binders
// 2 and 3, PendingIntent 4, string 6) under its lost name; app.signin.model.ParcelCreator type 28
// reads it.
package app.parcel6

import android.app.PendingIntent
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

class ParcelUpdate(
    val postalCode: Int,
    val reference: IBinder?,
    val identifier: IBinder?,
    val context: PendingIntent?,
    val suffix: String?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = SafeParcelWriter.beginObjectHeader(dest)
        SafeParcelWriter.writeInt(dest, 1, postalCode)
        reference?.let { SafeParcelWriter.writeIBinder(dest, 2, it, false) }
        identifier?.let { SafeParcelWriter.writeIBinder(dest, 3, it, false) }
        context?.let { SafeParcelWriter.writeParcelable(dest, 4, it, flags, false) }
        suffix?.let { SafeParcelWriter.writeString(dest, 6, it, false) }
        SafeParcelWriter.finishObjectHeader(dest, start)
    }
}
