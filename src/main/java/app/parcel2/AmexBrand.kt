package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * The american-express card scheme.
 */
object AmexBrand : ErrorResultModel() {
    override fun describeContents(): Int = 0

    /** Only a marker int is written; reading gives back this object. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<AmexBrand> = object : Parcelable.Creator<AmexBrand> {
        override fun createFromParcel(parcel: Parcel): AmexBrand {
            parcel.readInt()
            return AmexBrand
        }

        override fun newArray(size: Int): Array<AmexBrand?> = arrayOfNulls(size)
    }
}
