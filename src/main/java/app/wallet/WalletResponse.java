package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.creator.ParcelCreator;
import app.model3.Range;
import app.model3.Record;
import app.parcel.ParcelableBase;

import java.util.ArrayList;

/**
 * All fields are final and set once in the constructor; the parcel uses ids 2 to 23, with no id 1.
 */
public final class WalletResponse extends ParcelableBase {
    @NonNull
    public static final Parcelable.Creator<WalletResponse> CREATOR = new ParcelCreator(19);

    public final String accountId;

    public final String transactionId;

    public final String merchantName;

    public final String merchantCode;

    public final String orderId;

    public final String orderTitle;

    public final String currency;

    public final String totalPrice;

    public final String shippingName;

    public final String shippingPhone;

    public final int quantity;

    public final ArrayList lineItems;

    public final Range billingAddress;

    public final ArrayList offers;

    public final String notes;

    public final String promoCode;

    public final ArrayList discounts;

    public final boolean isFinal;

    public final ArrayList taxes;

    public final ArrayList fees;

    public final ArrayList extras;

    public final Record shippingAddress;

    public WalletResponse(
        String accountId,
        String transactionId,
        String merchantName,
        String merchantCode,
        String orderID,
        String orderTitle,
        String currency,
        String totalPrice,
        String shippingName,
        String shippingPhone,
        int quantityCount,
        ArrayList lineItems,
        Range billingAddress,
        ArrayList offers,
        String notes,
        String promoCode,
        ArrayList discounts,
        boolean isFinal,
        ArrayList taxes,
        ArrayList fees,
        ArrayList extras,
        Record shippingAddress
    ) {
        super(0);
        this.accountId = accountId;
        this.transactionId = transactionId;
        this.merchantName = merchantName;
        this.merchantCode = merchantCode;
        // The parameter orderID is stored as orderId.
        this.orderId = orderID;
        this.orderTitle = orderTitle;
        this.currency = currency;
        this.totalPrice = totalPrice;
        this.shippingName = shippingName;
        this.shippingPhone = shippingPhone;
        // quantityCount is stored unchanged as quantity, written later under id 12.
        this.quantity = quantityCount;
        this.lineItems = lineItems;
        this.billingAddress = billingAddress;
        this.offers = offers;
        this.notes = notes;
        this.promoCode = promoCode;
        this.discounts = discounts;
        this.isFinal = isFinal;
        this.taxes = taxes;
        this.fees = fees;
        this.extras = extras;
        this.shippingAddress = shippingAddress;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        final int start = com.bumptech.glide.d_2.k0(out, 20293);
        com.bumptech.glide.d_2.f0(out, accountId, 2);
        com.bumptech.glide.d_2.f0(out, transactionId, 3);
        com.bumptech.glide.d_2.f0(out, merchantName, 4);
        com.bumptech.glide.d_2.f0(out, merchantCode, 5);
        com.bumptech.glide.d_2.f0(out, orderId, 6);
        com.bumptech.glide.d_2.f0(out, orderTitle, 7);
        com.bumptech.glide.d_2.f0(out, currency, 8);
        com.bumptech.glide.d_2.f0(out, totalPrice, 9);
        com.bumptech.glide.d_2.f0(out, shippingName, 10);
        com.bumptech.glide.d_2.f0(out, shippingPhone, 11);
        com.bumptech.glide.d_2.m0(out, 12, 4);
        out.writeInt(quantity);
        // Lists here use j0, not d0, so changing the call alters what is written for these ids.
        com.bumptech.glide.d_2.j0(out, 13, lineItems);
        // Nested parcelables get the caller's flags passed through.
        com.bumptech.glide.d_2.e0(out, 14, billingAddress, flags);
        com.bumptech.glide.d_2.j0(out, 15, offers);
        com.bumptech.glide.d_2.f0(out, notes, 16);
        com.bumptech.glide.d_2.f0(out, promoCode, 17);
        com.bumptech.glide.d_2.j0(out, 18, discounts);
        // isFinal travels as an int, 1 or 0, under id 19.
        com.bumptech.glide.d_2.m0(out, 19, 4);
        out.writeInt(isFinal ? 1 : 0);
        com.bumptech.glide.d_2.j0(out, 20, taxes);
        com.bumptech.glide.d_2.j0(out, 21, fees);
        com.bumptech.glide.d_2.j0(out, 22, extras);
        // shippingAddress is the last field; l0 then closes the header started by k0.
        com.bumptech.glide.d_2.e0(out, 23, shippingAddress, flags);
        com.bumptech.glide.d_2.l0(out, start);
    }
}
