package app.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.ArrayList;

import app.creator.ParcelCreator;
import app.parcel.ParcelableBase;

/**
 * Field ids 1 and 3 are never written; readers must skip them by id, not by position.
 */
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
        final int start = com.bumptech.glide.d_2.k0(out, 20293);
        // Both lists go through d0, unlike the j0 calls in WalletResponse.
        com.bumptech.glide.d_2.d0(out, 2, items);
        com.bumptech.glide.d_2.f0(out, description, 4);
        com.bumptech.glide.d_2.f0(out, note, 5);
        com.bumptech.glide.d_2.d0(out, 6, entries);
        com.bumptech.glide.d_2.m0(out, 7, 4);
        out.writeInt(enabled ? 1 : 0);
        com.bumptech.glide.d_2.f0(out, title, 8);
        com.bumptech.glide.d_2.l0(out, start);
    }

    public WalletDetails() {
        super(0);
    }

    /**
     * Every other field keeps its default: null lists and strings, enabled false.
     */
    public static WalletDetails withTitle(final String title) {
        WalletDetails details = new WalletDetails();
        details.title = title;
        return details;
    }
}
