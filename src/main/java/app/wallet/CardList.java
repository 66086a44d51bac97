package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.creator.ParcelCreator;
import app.parcel.ParcelableBase;

/**
 * Writes cards, canDelete, canSave and version under field ids 1 to 4.
 */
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
        final int start = com.bumptech.glide.d_2.k0(out, 20293);
        com.bumptech.glide.d_2.d0(out, 1, this.cards);
        com.bumptech.glide.d_2.m0(out, 2, 4);
        // Booleans travel as ints, 1 for true and 0 for false.
        out.writeInt(this.canDelete ? 1 : 0);
        com.bumptech.glide.d_2.m0(out, 3, 4);
        out.writeInt(this.canSave ? 1 : 0);
        com.bumptech.glide.d_2.m0(out, 4, 4);
        // Every field written between k0 and l0 lands inside the one header started here.
        out.writeInt(this.version);
        com.bumptech.glide.d_2.l0(out, start);
    }
}
