package app.coroutines3

import android.os.Parcel
import android.os.Parcelable

/**
 * Origin used when a navigation carries no origin of its own; it has no fields to write.
 */
object DefaultOrigin : ParcelableState {
    @JvmField
    val CREATOR: Parcelable.Creator<DefaultOrigin> = object : Parcelable.Creator<DefaultOrigin> {
        override fun createFromParcel(source: Parcel): DefaultOrigin {
            source.readInt()
            return DefaultOrigin
        }

        override fun newArray(size: Int): Array<DefaultOrigin?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Writes only a single int marker; the object carries no fields to restore.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
