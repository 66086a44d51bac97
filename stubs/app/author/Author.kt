// Stand-in for a one-string Parcelable whose real name was lost (app.signin.model.ParcelCreator
// type 26 reads it back).
package app.author

import android.os.Parcel
import android.os.Parcelable

data class Author(val value: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }
}
