/*
 * Packages two integer lists, a description, a note, an enabled flag and a title into a parcel as
 * SafeParcelWriter fields 2 and 4 to 8, with 1 and 3 never written. CREATOR passes 18 to
 * ParcelCreator for the read side.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.creator.ParcelCreator;
import app.parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class WalletDetails extends ParcelableBase {
    @NonNull
    public static final Parcelable.Creator<WalletDetails> CREATOR = new ParcelCreator(18);

    public ArrayList items;

    public String description;

    public String note;

    public ArrayList entries;

    public boolean enabled;

    public String title;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        final int start = SafeParcelWriter.beginObjectHeader(out);
        // items and entries are raw lists written as integers, so they must hold only Integer
        // values.
        SafeParcelWriter.writeIntegerList(out, 2, items, false);
        SafeParcelWriter.writeString(out, 4, description, false);
        SafeParcelWriter.writeString(out, 5, note, false);
        SafeParcelWriter.writeIntegerList(out, 6, entries, false);
        SafeParcelWriter.writeInt(out, 7, enabled ? 1 : 0);
        SafeParcelWriter.writeString(out, 8, title, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }

    public WalletDetails() {
        super(0);
    }

    public static WalletDetails withTitle(final String title) {
        // Only the title is set, so the lists and other strings stay null and are left out of the
        // parcel, and enabled is written as 0.
        WalletDetails details = new WalletDetails();
        details.title = title;
        return details;
    }
}
