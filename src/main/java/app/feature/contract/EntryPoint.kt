/*
 * Enum of three entry points. Each constant writes only its name to a parcel, and reading back is
 * delegated to a ParcelCreator instance.
 */
package app.feature.contract

import android.os.Parcel
import app.coroutines3.ParcelableState
import app.parcel.ParcelCreator

enum class EntryPoint : ParcelableState {
    PRICE_DROP_ALERT,
    AUTHENTICATION,
    ONBOARDING;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator(15) as android.os.Parcelable.Creator<EntryPoint>
    }
}
