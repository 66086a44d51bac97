package app.navigation3

import android.os.Parcel
import android.os.Parcelable
import app.claims.ClaimBase

/**
 * The payment screen was dismissed without a result. It is written as a single int, which
 * creator type 2 reads and drops.
 */
object Dismissed : ClaimBase() {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val CREATOR: Parcelable.Creator<Dismissed> = ParcelCreators(2) as Parcelable.Creator<Dismissed>
}
