/*
 * Packages an id, a token and a kind into a parcel as SafeParcelWriter fields 2 to 4, limiting the
 * kind to a known set first; CREATOR passes 17 to ParcelCreator for the read side.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.creator.ParcelCreator;
import app.parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class TypeInfo extends ParcelableBase {
    @NonNull
    public static final Parcelable.Creator<TypeInfo> CREATOR = new ParcelCreator(17);

    public String id;

    public String token;

    public int kind;

    public TypeInfo() {
        super(0);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        final int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 2, id, false);
        SafeParcelWriter.writeString(out, 3, token, false);

        // only kinds 1..3 are written as they are, anything else as 0
        int kind1 = kind;
        if (!(kind1 == 1 || kind1 == 2 || kind1 == 3)) {
            // For example kind 5 or -1 is sent as 0 and kind 2 as 2; the kind field itself keeps
            // its value.
            kind1 = 0;
        }
        SafeParcelWriter.writeInt(out, 4, kind1);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
