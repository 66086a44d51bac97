/*
 * Holds the details of a failed payment and flattens them to a Parcel, implementing PaymentOutcome
 * and taking its title from paymentId, which may be null. Its CREATOR is a ParcelableModelCreator
 * made with kind 0xa, and it has to read fields back in the order writeToParcel writes them.
 */
package app.parcel2

import android.os.Parcel
import app.model7.Price2

data class PaymentError(
    val paymentId: String?,
    val totalPrice: Price2,
    val totalPriceAfterDiscount: Price2,
    val products: List<PaymentResultProduct>,
    val code: Int,
    val message: String,
    val paymentMethodCode: BmCode,
    val psp: PspCode?
) : ParcelableTitled(), PaymentOutcome {
    override fun getTitle(): String? = paymentId

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Error(paymentId=" + paymentId + ", totalPrice=" + totalPrice +
            ", totalPriceAfterDiscount=" + totalPriceAfterDiscount + ", products=" + products +
            ", code=" + code + ", message=" + message + ", paymentMethodCode=" + paymentMethodCode +
            ", psp=" + psp + ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paymentId)
        parcel.writeParcelable(totalPrice, flags)
        parcel.writeParcelable(totalPriceAfterDiscount, flags)
        // The product count comes first, then each product writes itself inline with no per-item
        // null flag, so a reader loops that many times.
        parcel.writeInt(products.size)
        for (paymentResultProduct in products) {
            paymentResultProduct.writeToParcel(parcel, flags)
        }
        parcel.writeInt(code)
        parcel.writeString(message)
        paymentMethodCode.writeToParcel(parcel, flags)
        // psp is the only optional nested object: it is written as flag 1 followed by its fields,
        // or as flag 0 with nothing after it.
        if (psp != null) {
            parcel.writeInt(1)
            psp.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<app.parcel2.PaymentError> =
            ParcelableModelCreator<app.parcel2.PaymentError>(0xa) as android.os.Parcelable.Creator<app.parcel2.PaymentError>
    }
}
