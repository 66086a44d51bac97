package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.identity.intents.model.UserAddress;

import app.creator.ParcelCreator;
import app.parcel.ParcelableBase;

/**
 * Parcel layout: value, label, code, status, address under field ids 1 to 5, in that order.
 */
public final class WalletAddress extends ParcelableBase {
    @NonNull
    public static final Parcelable.Creator<WalletAddress> CREATOR = new ParcelCreator(14);

    public String label;

    public String value;

    public UserAddress address;

    public String code;

    public int status;

    public WalletAddress() {
        super(0);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The returned start position must be handed to l0 at the end so the header can be
        // completed.
        final int start = com.bumptech.glide.d_2.k0(out, 20293);
        com.bumptech.glide.d_2.f0(out, value, 1);
        com.bumptech.glide.d_2.f0(out, label, 2);
        com.bumptech.glide.d_2.f0(out, code, 3);
        // Fixed-size ints take an explicit header with a 4-byte length before the raw value.
        com.bumptech.glide.d_2.m0(out, 4, 4);
        out.writeInt(status);
        com.bumptech.glide.d_2.e0(out, 5, address, flags);
        com.bumptech.glide.d_2.l0(out, start);
    }
}
