/*
 * Collects four boolean flags, a CardList, shipping options, an integer list, an Extras, a markets
 * config, a merchant name, a bundle and a byte array, and writes them to a parcel as
 * SafeParcelWriter fields 1 to 12 in declaration order. CREATOR passes 6 to ParcelCreator for the
 * read side, which has to use the same numbering.
 */
package app.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.creator.ParcelCreator;
import app.parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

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
        final int start = SafeParcelWriter.beginObjectHeader(out);
        // Each boolean is written as an int, 1 for true and 0 for false, so the reader must treat
        // fields 1, 2, 4 and 9 as ints.
        SafeParcelWriter.writeInt(out, 1, phoneNumberRequired ? 1 : 0);
        SafeParcelWriter.writeInt(out, 2, shippingRequired ? 1 : 0);
        SafeParcelWriter.writeParcelable(out, 3, cart, flags, false);
        SafeParcelWriter.writeInt(out, 4, emailRequired ? 1 : 0);
        SafeParcelWriter.writeParcelable(out, 5, shippingOptions, flags, false);
        // allowedCards is a raw list written as integers, so it must hold only Integer values.
        SafeParcelWriter.writeIntegerList(out, 6, allowedCards, false);
        SafeParcelWriter.writeParcelable(out, 7, paymentMethod, flags, false);
        SafeParcelWriter.writeParcelable(out, 8, tokenization, flags, false);
        SafeParcelWriter.writeInt(out, 9, merchantOverride ? 1 : 0);
        SafeParcelWriter.writeString(out, 10, merchantName, false);
        SafeParcelWriter.writeBundle(out, 11, extraData, false);
        SafeParcelWriter.writeByteArray(out, 12, payload, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
