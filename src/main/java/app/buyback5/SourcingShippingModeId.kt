/*
 * Wraps a shipping-mode identifier string in an inline value class that is parcelled as that
 * single string.
 */
package app.buyback5

import android.os.Parcel
import android.os.Parcelable

@JvmInline
value class SourcingShippingModeId(
    val value: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
    }

    /**
     * Shows the wrapped string inside the class name, so KIT prints as
     * SourcingShippingModeId(value=KIT).
     */
    override fun toString(): String = "SourcingShippingModeId(value=$value)"

    companion object {
        /**
         * A predefined id whose wrapped value is the string KIT.
         */
        val KIT = SourcingShippingModeId("KIT")

        @JvmField
        val CREATOR: Parcelable.Creator<SourcingShippingModeId> = object : Parcelable.Creator<SourcingShippingModeId> {
            override fun createFromParcel(parcel: Parcel): SourcingShippingModeId =
                SourcingShippingModeId(
                    value = parcel.readString()!!
                )

            override fun newArray(size: Int): Array<SourcingShippingModeId?> = arrayOfNulls(size)
        }
    }
}
