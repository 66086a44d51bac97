// Stand-in for a singleton Parcelable whose real name was lost (app.signin.model.ParcelCreator
// returns it after reading the one int written for it).
package app.parcel4

import android.os.Parcel
import android.os.Parcelable

object StateB : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
