/*
 * Parcels a singleton route that has no fields. writeToParcel writes one int, and CREATOR consumes
 * that int and hands back the same object.
 */
package app.api.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Route used by the account deletion destination; like HomeRoute it carries no fields.
 */
object PrepaidLabelUiState : ParcelableModel() {
    @JvmField
    val CREATOR: Parcelable.Creator<PrepaidLabelUiState> = object : Parcelable.Creator<PrepaidLabelUiState> {
        override fun createFromParcel(source: Parcel): PrepaidLabelUiState {
            source.readInt()
            // Returns the shared instance, so every unparcelled value is identical to
            // PrepaidLabelUiState.
            return PrepaidLabelUiState
        }

        override fun newArray(size: Int): Array<PrepaidLabelUiState?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int): Unit {
        dest.writeInt(1)
    }
}
