/*
 * A Failure that wraps one GetUserAddressUseCase code. It parcels by delegating to that code's
 * writeToParcel, and ParcelableFactory(0) reads it back through GetUserAddressUseCase.CREATOR.
 */
package app.errors2

import android.os.Parcel
import android.os.Parcelable

data class Validation(val validationCode: GetUserAddressUseCase) : Failure() {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Validation> =
            ParcelableFactory(0) as Parcelable.Creator<Validation>
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        validationCode.writeToParcel(dest, flags)
    }
}
