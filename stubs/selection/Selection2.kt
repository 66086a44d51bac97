// Stand-in for play-services-base's internal sign-in result parcel (com.google.android.gms.signin.internal.zaa,
// whose constructor is package-private: version 1, connection result code 2, resolution Intent 3) under its
// lost name; app.parcel.ParcelCreator's last type reads it.
package selection

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

class Selection2(val versionCode: Int, val connectionResultCode: Int, val resolutionIntent: Intent?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = SafeParcelWriter.beginObjectHeader(dest)
        SafeParcelWriter.writeInt(dest, 1, versionCode)
        SafeParcelWriter.writeInt(dest, 2, connectionResultCode)
        resolutionIntent?.let { SafeParcelWriter.writeParcelable(dest, 3, it, flags, false) }
        SafeParcelWriter.finishObjectHeader(dest, start)
    }
}
