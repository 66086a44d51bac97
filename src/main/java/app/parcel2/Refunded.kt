package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * Singleton read by kind 3 of [ParcelableModelCreator]; its parcel holds one marker int.
 */
object Refunded : Parcelable {

    @JvmField
    val CREATOR = ParcelableModelCreator<Refunded>(3)

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }
}
