package app.payment8

import android.os.Parcel
import android.os.Parcelable

/**
 * Result of a native alternative payment that completed. A single instance; its parcel holds one
 * int that the creator reads and drops.
 */
object EmptyPayload : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    override fun describeContents(): Int = 0

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<EmptyPayload> = SwitchingCreator(2) as Parcelable.Creator<EmptyPayload>
}
