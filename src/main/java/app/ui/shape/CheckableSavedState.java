/*
 * Saves a checked flag after the parent state, writing it as an int of 1 or 0 and reading it back
 * in the same order.
 */
package app.ui.shape;

import animation.listeners.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import savedstate.ParcelableState;

public final class CheckableSavedState extends ParcelableState {

    public static final Parcelable.Creator<CheckableSavedState> CREATOR = new CreatorFactory(3);
    public boolean checked;

    public CheckableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            CheckableSavedState.class.getClassLoader();
        }
        // Only the value 1 reads as true, and any other int gives false.
        this.checked = parcel.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        parcel.writeInt(this.checked ? 1 : 0);
    }

    public CheckableSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
