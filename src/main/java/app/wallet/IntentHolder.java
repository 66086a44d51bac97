package app.wallet;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.creator.ParcelCreator;
import app.parcel.ParcelableBase;

/**
 * Carries only a pending intent under field id 1.
 */
public final class IntentHolder extends ParcelableBase {
    @NonNull
    public static final Parcelable.Creator<IntentHolder> CREATOR = new ParcelCreator(22);

    public PendingIntent pendingIntent;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        final int start = com.bumptech.glide.d_2.k0(out, 20293);
        // The caller's flags are passed on to the nested pending intent.
        com.bumptech.glide.d_2.e0(out, 1, pendingIntent, flags);
        com.bumptech.glide.d_2.l0(out, start);
    }

    public IntentHolder() {
        super(0);
    }
}
