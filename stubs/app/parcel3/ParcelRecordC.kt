// Stand-in for a Parcelable class whose real name and fields were lost (app.signin.model.ParcelCreator
// builds it from a Parcel); it keeps only the Parcel constructor that the creator calls.
package app.parcel3

import android.os.Parcel
import android.os.Parcelable

class ParcelRecordC(parcel: Parcel) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = Unit
}
