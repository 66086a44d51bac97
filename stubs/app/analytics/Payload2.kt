// Stand-in for a play-services-measurement internal parcel that carries one Bundle (field 1) under its
// lost name; app.parcel.ParcelCreator type 17 reads it.
package app.analytics

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

class Payload2(val bundle: Bundle?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = SafeParcelWriter.beginObjectHeader(dest)
        bundle?.let { SafeParcelWriter.writeBundle(dest, 1, it, false) }
        SafeParcelWriter.finishObjectHeader(dest, start)
    }
}
