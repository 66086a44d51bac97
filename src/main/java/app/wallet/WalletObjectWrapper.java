package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

import app.creator.ParcelCreator;
import app.parcel.ParcelableBase;

/**
 * Writes version, label and walletObject under ids 1, 3 and 4; id 2 is never written.
 */
public final class WalletObjectWrapper extends ParcelableBase {
    @NonNull
    public static final Parcelable.Creator<WalletObjectWrapper> CREATOR = new ParcelCreator(21);

    public final int version;

    public final String label;

    public final CommonWalletObject walletObject;

    public WalletObjectWrapper(int version, String paymentMethodToken, String label, CommonWalletObject walletObject) {
        super(0);
        this.version = version;
        this.label = label;
        // versions below 3 only carry the token, so wrap it in a fresh object
        if (version < 3) {
            CommonWalletObject common = new CommonWalletObject();
            common.a = paymentMethodToken;
            this.walletObject = common;
            return;
        }
        // From version 3 on, the token argument is ignored and the object is stored as passed.
        this.walletObject = walletObject;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        final int start = com.bumptech.glide.d_2.k0(out, 20293);
        com.bumptech.glide.d_2.m0(out, 1, 4);
        out.writeInt(this.version);
        com.bumptech.glide.d_2.f0(out, this.label, 3);
        com.bumptech.glide.d_2.e0(out, 4, this.walletObject, flags);
        com.bumptech.glide.d_2.l0(out, start);
    }
}
