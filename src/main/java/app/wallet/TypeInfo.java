package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.creator.ParcelCreator;
import app.parcel.ParcelableBase;

/**
 * Field ids start at 2; id 1 is never written.
 */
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
        final int start = com.bumptech.glide.d_2.k0(out, 20293);
        com.bumptech.glide.d_2.f0(out, id, 2);
        com.bumptech.glide.d_2.f0(out, token, 3);

        // only kinds 1..3 are written as they are, anything else as 0
        int kind1 = kind;
        // For example, a kind of 7 or -1 is written as 0, while 2 stays 2.
        if (!(kind1 == 1 || kind1 == 2 || kind1 == 3)) {
            kind1 = 0;
        }
        com.bumptech.glide.d_2.m0(out, 4, 4);
        out.writeInt(kind1);
        com.bumptech.glide.d_2.l0(out, start);
    }
}
