package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * The bancontact card scheme.
 */
object BcmcBrand : ErrorResultModel() {
    override fun describeContents(): Int = 0

    /** Only a marker int is written; reading gives back this object. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BcmcBrand> = object : Parcelable.Creator<BcmcBrand> {
        override fun createFromParcel(parcel: Parcel): BcmcBrand {
            parcel.readInt()
            return BcmcBrand
        }

        override fun newArray(size: Int): Array<BcmcBrand?> = arrayOfNulls(size)
    }
}
