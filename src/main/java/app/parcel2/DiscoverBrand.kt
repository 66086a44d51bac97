package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * The discover card scheme.
 */
object DiscoverBrand : ErrorResultModel() {
    override fun describeContents(): Int = 0

    /** Only a marker int is written; reading gives back this object. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DiscoverBrand> = object : Parcelable.Creator<DiscoverBrand> {
        override fun createFromParcel(parcel: Parcel): DiscoverBrand {
            parcel.readInt()
            return DiscoverBrand
        }

        override fun newArray(size: Int): Array<DiscoverBrand?> = arrayOfNulls(size)
    }
}
