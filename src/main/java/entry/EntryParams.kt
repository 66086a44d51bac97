/*
 * Bundles an address type, a checkout source and a screen direction into a Parcelable. Each enum
 * is written as its name and rebuilt with valueOf in the same order.
 */
package entry

import address3.AddressType
import address3.CheckoutSource
import android.os.Parcel
import android.os.Parcelable

data class EntryParams(
    val type: AddressType,
    val featureCode: CheckoutSource,
    val origin: ScreenDirectionType,
) : Parcelable {

    /**
     * A two-argument call defaults the origin to FROM_MY_ACCOUNT.
     */
    constructor(type: AddressType, featureCode: CheckoutSource) : this(
        type,
        featureCode,
        ScreenDirectionType.FROM_MY_ACCOUNT,
    )

    companion object CREATOR : Parcelable.Creator<EntryParams> {
        override fun createFromParcel(parcel: Parcel): EntryParams {
            // The read order must match the write order, type, then featureCode, then origin, or
            // the names land in the wrong enums and valueOf throws.
            return EntryParams(
                AddressType.valueOf(parcel.readString()!!),
                CheckoutSource.valueOf(parcel.readString()!!),
                ScreenDirectionType.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<EntryParams?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Prints "Params" as the class name rather than "EntryParams".
     */
    override fun toString(): String {
        return "Params(type=$type, featureCode=$featureCode, origin=$origin)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(type.name)
            writeString(featureCode.name)
            writeString(origin.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
