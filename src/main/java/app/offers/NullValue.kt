package app.offers

import android.os.Parcel
import android.os.Parcelable
import app.errors2.customCreator

/**
 * The funnel offer call's answer when there is no offer (an empty body); a singleton whose parcel
 * form is one int, as ParcelableFactory's kind 12 reads it.
 */
object NullValue : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @JvmField
    val CREATOR = customCreator {
        readInt()
        NullValue
    }
}
