/*
 * Wraps a payment problem detail as a route. Equality, hashing and parceling rest on that one
 * error value, and its CREATOR is ParcelCreators type 3, which requires the error to be non-null
 * on read.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable
import com.jalnerio.data.models.payment.PaymentProblemDetail

class PaymentProblem(val error: PaymentProblemDetail) : RouteBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentProblem) return false
        return error == other.error
    }

    override fun hashCode(): Int = error.hashCode()

    override fun toString(): String =
        "ProblemDetail(error=" + error + ")"

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(error, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentProblem?> = ParcelCreators(3) as Parcelable.Creator<PaymentProblem?>
    }
}
