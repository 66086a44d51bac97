/*
 * Wraps one PendingIntent so it can travel in a parcel as SafeParcelWriter field 1; CREATOR passes
 * 22 to ParcelCreator for the read side.
 */
package app.wallet;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.creator.ParcelCreator;
import app.parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class IntentHolder extends ParcelableBase {
    @NonNull
    public static final Parcelable.Creator<IntentHolder> CREATOR = new ParcelCreator(22);

    public PendingIntent pendingIntent;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        final int start = SafeParcelWriter.beginObjectHeader(out);
        // A null pendingIntent is omitted because of the final false, leaving only the empty
        // header.
        SafeParcelWriter.writeParcelable(out, 1, pendingIntent, flags, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public IntentHolder() {
        super(0);
    }
}
