package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * The maestro card scheme.
 */
object MaestroBrand : ErrorResultModel() {
    override fun describeContents(): Int = 0

    /** Only a marker int is written; reading gives back this object. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<MaestroBrand> = object : Parcelable.Creator<MaestroBrand> {
        override fun createFromParcel(parcel: Parcel): MaestroBrand {
            parcel.readInt()
            return MaestroBrand
        }

        override fun newArray(size: Int): Array<MaestroBrand?> = arrayOfNulls(size)
    }
}
