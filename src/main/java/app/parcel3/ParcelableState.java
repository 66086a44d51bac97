/*
 * AttachmentFile subclass that adds only the Parcelable creator ParcelCreator(14) and forwards
 * both constructors, from a Parcel or from two strings, to the parent.
 */
package app.parcel3;

import app.attachment.AttachmentFile;

import app.parcel.ParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableState extends AttachmentFile {
    public static final Parcelable.Creator<ParcelableState> CREATOR = (Parcelable.Creator) new ParcelCreator(14);

    public ParcelableState(Parcel parcel) {
        super(parcel);
    }

    public ParcelableState(String str, String str2) {
        super(str, str2);
    }
}
