package app.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.identity.intents.model.UserAddress;

import app.creator.ParcelCreator;
import app.parcel.ParcelableBase;

/**
 * Writes eight fields under ids 1 to 8; the two bundles go through Z, nested objects through e0.
 */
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
        final int start = com.bumptech.glide.d_2.k0(out, 20293);
        com.bumptech.glide.d_2.f0(out, googleTransactionId, 1);
        com.bumptech.glide.d_2.e0(out, 2, billingAddress, flags);
        com.bumptech.glide.d_2.e0(out, 3, shippingAddress, flags);
        com.bumptech.glide.d_2.e0(out, 4, instrument, flags);
        com.bumptech.glide.d_2.f0(out, merchantCode, 5);
        // Bundles use Z under their own ids, 6 here and 8 for extraBundle.
        com.bumptech.glide.d_2.Z(out, 6, extraData);
        com.bumptech.glide.d_2.f0(out, cartId, 7);
        com.bumptech.glide.d_2.Z(out, 8, extraBundle);
        com.bumptech.glide.d_2.l0(out, start);
    }
}
