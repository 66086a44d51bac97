// Stand-in for the Garsatia device-fingerprint SDK's connectivity model
// (com.garsatia.core.model.Connectivity), which no file holds. Fingerprint carries it as
// "connectivityInfo" in JSON and positionally in its Parcel form; no caller reads any value,
// so it holds none.
package com.garsatia.core.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
class Connectivity : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {}

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Connectivity> = object : Parcelable.Creator<Connectivity> {
            override fun createFromParcel(parcel: Parcel): Connectivity = Connectivity()

            override fun newArray(size: Int): Array<Connectivity?> = arrayOfNulls(size)
        }
    }
}
