package app.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Route to the details screen of the user's device; like HomeRoute it carries no fields.
 */
object DeviceDetailsRoute : ParcelableModel() {
    @JvmField
    val CREATOR: Parcelable.Creator<DeviceDetailsRoute> = object : Parcelable.Creator<DeviceDetailsRoute> {
        override fun createFromParcel(source: Parcel): DeviceDetailsRoute {
            source.readInt()
            return DeviceDetailsRoute
        }

        override fun newArray(size: Int): Array<DeviceDetailsRoute?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only a single int marker; the object carries no fields to restore.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit {
        dest.writeInt(1)
    }
}
