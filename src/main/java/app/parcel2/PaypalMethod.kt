package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * Payment method type: PayPal (the API's "paypal" group, PaymentMethodMapper). Singleton; the
 * parcel holds only a marker int. ParcelCreator has no kind for it, so it reads itself back.
 */
object PaypalMethod : ParcelableBase() {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PaypalMethod> = object : Parcelable.Creator<PaypalMethod> {
        override fun createFromParcel(parcel: Parcel): PaypalMethod {
            parcel.readInt()
            return PaypalMethod
        }

        override fun newArray(size: Int): Array<PaypalMethod?> = arrayOfNulls(size)
    }
}
