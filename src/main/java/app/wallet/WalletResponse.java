/*
 * Holds a fixed set of values: ten strings for account, transaction, merchant, order and shipping
 * details, a quantity, six lists, a billing Range, notes, a promo code, a final flag and a
 * shipping Record. The constructor only stores its twenty-two arguments, and writeToParcel sends
 * them as SafeParcelWriter fields 2 to 23 in that same order. CREATOR passes 19 to ParcelCreator,
 * so the read side must use the same numbering.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.creator.ParcelCreator;
import app.model3.Range;
import app.model3.Record;
import app.parcel.ParcelableBase;

import java.util.ArrayList;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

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
        // Arguments are positional and mostly String, so swapping two of them still compiles and
        // quietly moves values into the wrong fields and parcel numbers.
        super(0);
        this.accountId = accountId;
        this.transactionId = transactionId;
        this.merchantName = merchantName;
        this.merchantCode = merchantCode;
        this.orderId = orderID;
        this.orderTitle = orderTitle;
        this.currency = currency;
        this.totalPrice = totalPrice;
        this.shippingName = shippingName;
        this.shippingPhone = shippingPhone;
        this.quantity = quantityCount;
        // Lists are stored by reference, so later changes the caller makes to them appear here and
        // in any later parcel.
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
        final int start = SafeParcelWriter.beginObjectHeader(out);
        // Numbering starts at 2; field 1 is never written, and each number here must match what
        // the reader expects.
        SafeParcelWriter.writeString(out, 2, accountId, false);
        SafeParcelWriter.writeString(out, 3, transactionId, false);
        SafeParcelWriter.writeString(out, 4, merchantName, false);
        SafeParcelWriter.writeString(out, 5, merchantCode, false);
        SafeParcelWriter.writeString(out, 6, orderId, false);
        SafeParcelWriter.writeString(out, 7, orderTitle, false);
        SafeParcelWriter.writeString(out, 8, currency, false);
        SafeParcelWriter.writeString(out, 9, totalPrice, false);
        SafeParcelWriter.writeString(out, 10, shippingName, false);
        SafeParcelWriter.writeString(out, 11, shippingPhone, false);
        SafeParcelWriter.writeInt(out, 12, quantity);
        // writeTypedList needs Parcelable elements, but the raw ArrayList lets any type compile,
        // so callers must fill lineItems, offers, discounts, taxes, fees and extras with
        // Parcelable items.
        SafeParcelWriter.writeTypedList(out, 13, lineItems, false);
        // The Range here and the Record at field 23 are written as nested parcelables with this
        // call's flags; a null one is omitted because of the final false.
        SafeParcelWriter.writeParcelable(out, 14, billingAddress, flags, false);
        SafeParcelWriter.writeTypedList(out, 15, offers, false);
        SafeParcelWriter.writeString(out, 16, notes, false);
        SafeParcelWriter.writeString(out, 17, promoCode, false);
        SafeParcelWriter.writeTypedList(out, 18, discounts, false);
        // isFinal goes out as 1 or 0, so a reader takes field 19 as an int.
        SafeParcelWriter.writeInt(out, 19, isFinal ? 1 : 0);
        SafeParcelWriter.writeTypedList(out, 20, taxes, false);
        SafeParcelWriter.writeTypedList(out, 21, fees, false);
        SafeParcelWriter.writeTypedList(out, 22, extras, false);
        SafeParcelWriter.writeParcelable(out, 23, shippingAddress, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
