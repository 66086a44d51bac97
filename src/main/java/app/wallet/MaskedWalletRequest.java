package app.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.creator.ParcelCreator;
import app.parcel.ParcelableBase;

/**
 * Twelve fields under ids 1 to 12; booleans as 0 or 1 ints, nested objects via e0.
 */
public final class MaskedWalletRequest extends ParcelableBase {
    @NonNull
    public static final Parcelable.Creator<MaskedWalletRequest> CREATOR = new ParcelCreator(6);

    public boolean phoneNumberRequired;

    public boolean shippingRequired;

    public CardList cart;

    public boolean emailRequired;

    public ShippingOptions shippingOptions;

    public ArrayList allowedCards;

    public Extras paymentMethod;

    public MarketsConfig tokenization;

    public boolean merchantOverride;

    public String merchantName;

    public Bundle extraData;

    public byte[] payload;

    public MaskedWalletRequest() {
        super(0);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        final int start = com.bumptech.glide.d_2.k0(out, 20293);
        com.bumptech.glide.d_2.m0(out, 1, 4);
        // Each boolean is preceded by a 4-byte header and written as 1 or 0.
        out.writeInt(phoneNumberRequired ? 1 : 0);
        com.bumptech.glide.d_2.m0(out, 2, 4);
        out.writeInt(shippingRequired ? 1 : 0);
        com.bumptech.glide.d_2.e0(out, 3, cart, flags);
        com.bumptech.glide.d_2.m0(out, 4, 4);
        out.writeInt(emailRequired ? 1 : 0);
        com.bumptech.glide.d_2.e0(out, 5, shippingOptions, flags);
        // allowedCards goes through d0, the same list call CardList uses for its cards.
        com.bumptech.glide.d_2.d0(out, 6, allowedCards);
        com.bumptech.glide.d_2.e0(out, 7, paymentMethod, flags);
        com.bumptech.glide.d_2.e0(out, 8, tokenization, flags);
        com.bumptech.glide.d_2.m0(out, 9, 4);
        out.writeInt(merchantOverride ? 1 : 0);
        com.bumptech.glide.d_2.f0(out, merchantName, 10);
        com.bumptech.glide.d_2.Z(out, 11, extraData);
        // The byte array payload goes through a0 under id 12, the last field.
        com.bumptech.glide.d_2.a0(out, 12, payload);
        com.bumptech.glide.d_2.l0(out, start);
    }
}
