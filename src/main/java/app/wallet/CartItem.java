package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import app.creator.ParcelCreator;
import app.parcel.ParcelableBase;

/**
 * Writes quantity under id 2 and label under id 3; id 1 is never written.
 */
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
        final int start = com.bumptech.glide.d_2.k0(out, 20293);
        com.bumptech.glide.d_2.m0(out, 2, 4);
        out.writeInt(quantity);
        com.bumptech.glide.d_2.f0(out, label, 3);
        com.bumptech.glide.d_2.l0(out, start);
    }
}
