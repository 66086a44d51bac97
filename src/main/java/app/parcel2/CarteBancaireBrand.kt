package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * The carte bancaire card scheme.
 */
object CarteBancaireBrand : ErrorResultModel() {
    override fun describeContents(): Int = 0

    /** Only a marker int is written; reading gives back this object. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CarteBancaireBrand> = object : Parcelable.Creator<CarteBancaireBrand> {
        override fun createFromParcel(parcel: Parcel): CarteBancaireBrand {
            parcel.readInt()
            return CarteBancaireBrand
        }

        override fun newArray(size: Int): Array<CarteBancaireBrand?> = arrayOfNulls(size)
    }
}
