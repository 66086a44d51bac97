package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * The mastercard card scheme.
 */
object MastercardBrand : ErrorResultModel() {
    override fun describeContents(): Int = 0

    /** Only a marker int is written; reading gives back this object. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<MastercardBrand> = object : Parcelable.Creator<MastercardBrand> {
        override fun createFromParcel(parcel: Parcel): MastercardBrand {
            parcel.readInt()
            return MastercardBrand
        }

        override fun newArray(size: Int): Array<MastercardBrand?> = arrayOfNulls(size)
    }
}
