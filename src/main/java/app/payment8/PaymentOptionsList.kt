package app.payment8

import android.os.Parcel
import android.os.Parcelable
import com.calnedor.sdk.core.POFailure

/**
 * Result of a native alternative payment that failed: the failure code, an optional message and
 * the fields the payment provider rejected (null when none were reported).
 */
data class PaymentOptionsList(
    val code: Parcelable?,
    val message: String?,
    val invalidFields: List<POFailure.InvalidField>?,
) : Parcelable {

    /**
     * The field list carries a presence flag (0 for null), then its count and the fields inline.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(code, flags)
        dest.writeString(message)
        if (invalidFields == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(invalidFields.size)
            invalidFields.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentOptionsList> =
            SwitchingCreator(1) as Parcelable.Creator<PaymentOptionsList>
    }
}
