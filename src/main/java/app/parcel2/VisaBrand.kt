package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * The visa card scheme.
 */
object VisaBrand : ErrorResultModel() {
    override fun describeContents(): Int = 0

    /** Only a marker int is written; reading gives back this object. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<VisaBrand> = object : Parcelable.Creator<VisaBrand> {
        override fun createFromParcel(parcel: Parcel): VisaBrand {
            parcel.readInt()
            return VisaBrand
        }

        override fun newArray(size: Int): Array<VisaBrand?> = arrayOfNulls(size)
    }
}
