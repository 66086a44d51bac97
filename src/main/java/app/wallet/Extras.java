/*
 * Holds a result code and a Bundle, both fixed at construction, and writes them to a parcel as
 * SafeParcelWriter fields 2 and 3; CREATOR passes 8 to ParcelCreator for the read side.
 */
package app.wallet;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.creator.ParcelCreator;
import app.parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class Extras extends ParcelableBase {
    @NonNull
    public static final Parcelable.Creator<Extras> CREATOR = new ParcelCreator(8);

    public final int code;

    public final Bundle bundle;

    public Extras(int code, Bundle bundle) {
        super(0);
        new Bundle();
        this.code = code;
        // The bundle reference is stored as given, so later changes the caller makes to it show up
        // in this object.
        this.bundle = bundle;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        final int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, code);
        SafeParcelWriter.writeBundle(out, 3, bundle, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
