/*
 * Packages two strings, a code, a status int and a UserAddress into a parcel as SafeParcelWriter
 * fields 1 to 5; CREATOR passes 14 to ParcelCreator for the read side.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.gms.identity.intents.model.UserAddress;

import app.creator.ParcelCreator;
import app.parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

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
        final int start = SafeParcelWriter.beginObjectHeader(out);
        // Field numbers follow this write order, not declaration order: value is field 1 and label
        // field 2, so swapping these lines would swap the two strings for any reader.
        SafeParcelWriter.writeString(out, 1, value, false);
        SafeParcelWriter.writeString(out, 2, label, false);
        SafeParcelWriter.writeString(out, 3, code, false);
        SafeParcelWriter.writeInt(out, 4, status);
        SafeParcelWriter.writeParcelable(out, 5, address, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
