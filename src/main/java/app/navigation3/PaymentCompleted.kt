/*
 * Wraps the result entity of a finished payment funnel as a ClaimBase. Equality, hashing and
 * parceling all rest on that single field. Its CREATOR uses type 1 of ParcelCreators, which reads
 * the entity back with !!, so parceling a null result would fail on read.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable
import app.claims.ClaimBase
import app.parcel2.ParcelableEntity

class PaymentCompleted(val paymentFunnelResult: ParcelableEntity) : ClaimBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentCompleted) return false
        return paymentFunnelResult == other.paymentFunnelResult
    }

    override fun hashCode(): Int = paymentFunnelResult.hashCode()

    override fun toString(): String =
        "Completed(paymentFunnelResult=" + paymentFunnelResult + ")"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The single parcelable written here is what ParcelCreators type 1 reads.
        dest.writeParcelable(paymentFunnelResult, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentCompleted?> = ParcelCreators(1) as Parcelable.Creator<PaymentCompleted?>
    }
}
