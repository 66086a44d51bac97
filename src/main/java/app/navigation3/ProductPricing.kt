/*
 * Abstract Parcelable base that exposes a payment method and its PSP code to subclasses.
 */
package app.navigation3

import android.os.Parcelable
import app.parcel2.PaymentMethod
import app.parcel2.PspCode

abstract class ProductPricing : Parcelable {
    abstract val paymentMethod: PaymentMethod

    abstract val psp: PspCode
}
