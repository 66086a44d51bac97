/*
 * Parcelable funnel result that defaults to a declined offer without a restart. Its CREATOR is
 * ParcelCreator(17).
 */
package app.buyback.params

import android.os.Parcel
import android.os.Parcelable
import app.payment8.ParcelCreator

data class FunnelResult(
    val state: OfferResponse = OfferResponse.DECLINED,
    val shouldRestartFunnel: Boolean = false
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FunnelResult> = ParcelCreator(17)
    }

    override fun describeContents() = 0

    override fun toString() = "Result(state=$state, shouldRestartFunnel=$shouldRestartFunnel)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The enum is stored by name, so renaming an OfferResponse constant changes what an
        // existing parcel holds.
        dest.writeString(state.name)
        // The flag is stored as an int: 1 for true, 0 for false.
        dest.writeInt(
            when (shouldRestartFunnel) {
                true -> 1
                false -> 0
            }
        )
    }
}
