/*
 * Parcelable holder for a customer request id that writes only that string to a parcel and bases
 * equality and hashing on it alone; instances come back through the CREATOR supplied by
 * ParcelableFactory.
 */
package navigation.api

import android.os.Parcel
import android.os.Parcelable
import models.ParcelableFactory

class CustomerParams(val customerRequestId: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(customerRequestId)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerParams) return false

        if (customerRequestId != other.customerRequestId) return false

        return true
    }

    override fun hashCode(): Int {
        return customerRequestId.hashCode()
    }

    override fun toString(): String {
        return "Params(customerRequestId=$customerRequestId)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CustomerParams> = ParcelableFactory(3) as Parcelable.Creator<CustomerParams>
    }
}
