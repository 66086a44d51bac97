package app.navigation3;

import app.parcel2.PaymentMethod;
import app.parcel2.PspCode;

import android.os.Parcelable;

/**
 * Parcelable pricing type; subclasses supply the payment method and the PSP code.
 */
public abstract class ProductPricing implements Parcelable {
    public abstract PaymentMethod _getPrice();

    public abstract PspCode _getOffer();
}
