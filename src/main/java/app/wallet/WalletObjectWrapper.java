/*
 * Holds a version, a label and a CommonWalletObject, all fixed at construction, and writes them as
 * SafeParcelWriter fields 1, 3 and 4. Below version 3 the constructor builds the wallet object
 * from a token string instead of using the one passed in; CREATOR passes 21 to ParcelCreator for
 * the read side.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.wallet.wobs.CommonWalletObject;

import app.creator.ParcelCreator;
import app.parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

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
            // For version 2 or lower the walletObject argument is ignored, even when it is
            // non-null.
            CommonWalletObject common = new CommonWalletObject();
            common.a = paymentMethodToken;
            this.walletObject = common;
            return;
        }
        // From version 3 up the object is kept exactly as passed, possibly null, and
        // paymentMethodToken is not stored.
        this.walletObject = walletObject;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        final int start = SafeParcelWriter.beginObjectHeader(out);
        // Field 2 is never written, so readers must skip straight from 1 to 3.
        SafeParcelWriter.writeInt(out, 1, this.version);
        SafeParcelWriter.writeString(out, 3, this.label, false);
        SafeParcelWriter.writeParcelable(out, 4, this.walletObject, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
