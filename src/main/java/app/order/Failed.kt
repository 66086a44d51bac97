/*
 * Holds one required string under the ParcelableValue base and writes only that string to a
 * Parcel; equality and hash rest on it alone.
 */
package app.order

import android.os.Parcel
import android.os.Parcelable
import app.parcel.CreatorFactory

class Failed(failingRecurringPaymentInsuranceUrl: String) : ParcelableValue() {
    val failingRecurringPaymentInsuranceUrl: String
    override fun describeContents() : Int {
        return 0
    }

    override fun equals(other: Any?) : Boolean {
        if (this === other) {
            return true
        }
        if (other !is Failed) {
            return false
        }
        // No other state takes part, so two instances with equal strings are interchangeable as
        // set members or map keys.
        if (failingRecurringPaymentInsuranceUrl != other.failingRecurringPaymentInsuranceUrl) {
            return false
        }
        return true
    }

    override fun hashCode() : Int {
        return failingRecurringPaymentInsuranceUrl.hashCode()
    }

    override fun toString() : String {
        return "Failed(failingRecurringPaymentInsuranceUrl=" + failingRecurringPaymentInsuranceUrl + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds only this string, with no type marker, so rebuilding the object depends
        // on CREATOR reading one string.
        dest.writeString(failingRecurringPaymentInsuranceUrl)
    }

    init {
        this.failingRecurringPaymentInsuranceUrl = failingRecurringPaymentInsuranceUrl
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Failed> = CreatorFactory<Failed>(18)
    }
}
