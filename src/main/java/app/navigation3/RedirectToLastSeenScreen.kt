/*
 * A ClaimBase carrying an optional payment problem detail, parcelled as one nested parcelable.
 */
package app.navigation3

import android.os.Parcel
import android.os.Parcelable
import app.claims.ClaimBase
import com.jalnerio.data.models.payment.PaymentProblemDetail

data class RedirectToLastSeenScreen(
    val possibleError: PaymentProblemDetail?,
) : ClaimBase() {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null possibleError is still written, as a null marker, so the reader gets null back.
        dest.writeParcelable(possibleError, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RedirectToLastSeenScreen> = ParcelCreators(12) as Parcelable.Creator<RedirectToLastSeenScreen>
    }
}
