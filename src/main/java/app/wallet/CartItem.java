/*
 * Packages a quantity and a label into a parcel as SafeParcelWriter fields 2 and 3; CREATOR passes
 * 7 to ParcelCreator for the read side.
 */
package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.creator.ParcelCreator;
import app.parcel.ParcelableBase;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CartItem extends ParcelableBase {
    @NonNull
    public static final Parcelable.Creator<CartItem> CREATOR = new ParcelCreator(7);

    public int quantity;

    public String label;

    public CartItem() {
        super(0);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        final int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 2, quantity);
        // With false as the last argument, a null label is left out of the parcel rather than
        // written as null.
        SafeParcelWriter.writeString(out, 3, label, false);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
