/*
 * Packages a list of card values, delete and save flags and a version into a parcel as
 * SafeParcelWriter fields 1 to 4 inside one object header. CREATOR passes 15 to ParcelCreator for
 * the read side, which must use the same field numbers.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.creator.ParcelCreator;
import app.parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CardList extends ParcelableBase {
    @NonNull
    public static final Parcelable.Creator<CardList> CREATOR = new ParcelCreator(15);

    public ArrayList cards;

    public boolean canDelete;

    public boolean canSave;

    public int version;

    public CardList() {
        super(0);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        final int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeIntegerList(out, 1, this.cards, false);
        // The flags travel as ints, 1 for true and 0 for false.
        SafeParcelWriter.writeInt(out, 2, this.canDelete ? 1 : 0);
        SafeParcelWriter.writeInt(out, 3, this.canSave ? 1 : 0);
        SafeParcelWriter.writeInt(out, 4, this.version);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
