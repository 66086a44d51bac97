package address3

import android.os.Parcel
import android.os.Parcelable
import models.ParcelableFactory

/**
 * A phone number with its optional dial-in code, as carried between screens. The code carries a
 * presence flag in the parcel (0 for null, else 1 and the value).
 */
data class AddressCoordinates(
    val number: String?,
    val countryDialInCode: Int?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(number)
        if (countryDialInCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(countryDialInCode)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AddressCoordinates> =
            ParcelableFactory(1) as Parcelable.Creator<AddressCoordinates>
    }
}
