/*
 * Gathers a transaction id, billing and shipping addresses, a CartItem, a merchant code, a cart id
 * and two bundles into one parcel as SafeParcelWriter fields 1 to 8 in declaration order. Nested
 * objects are written as parcelables, so CartItem and WalletAddress write their own object headers
 * inside this one; CREATOR passes 5 to ParcelCreator for the read side.
 */
package app.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.identity.intents.model.UserAddress;

import app.creator.ParcelCreator;
import app.parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FullWalletRequest extends ParcelableBase {
    @NonNull
    public static final Parcelable.Creator<FullWalletRequest> CREATOR = new ParcelCreator(5);

    public String googleTransactionId;

    public WalletAddress billingAddress;

    public UserAddress shippingAddress;

    public CartItem instrument;

    public String merchantCode;

    public Bundle extraData;

    public String cartId;

    public Bundle extraBundle;

    public FullWalletRequest() {
        super(0);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        final int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, googleTransactionId, false);
        // Nested writes reuse the flags given to this call, and because of the final false a null
        // object is omitted rather than written as null.
        SafeParcelWriter.writeParcelable(out, 2, billingAddress, flags, false);
        SafeParcelWriter.writeParcelable(out, 3, shippingAddress, flags, false);
        SafeParcelWriter.writeParcelable(out, 4, instrument, flags, false);
        SafeParcelWriter.writeString(out, 5, merchantCode, false);
        SafeParcelWriter.writeBundle(out, 6, extraData, false);
        SafeParcelWriter.writeString(out, 7, cartId, false);
        SafeParcelWriter.writeBundle(out, 8, extraBundle, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
