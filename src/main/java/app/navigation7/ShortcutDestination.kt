package app.navigation7

import android.os.Parcel
import android.os.Parcelable
import app.coroutines3.ParcelableState

/**
 * Where the user came from when a sign-up or log-in journey starts; it travels with the auth
 * routes and picks the journey's experiment parameters.
 */
enum class ShortcutDestination : ParcelableState {
    HOME,
    MY_ACCOUNT,
    FAVORITES,
    CHECKOUT,
    DEVICES,
    DIAG,
    BUYBACK,
    RECYCLING,
    PRICE_DROP_ALERT;

    override fun describeContents(): Int = 0

    /** Written by name, so renaming a constant breaks restoring state saved with the old name. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ShortcutDestination> = object : Parcelable.Creator<ShortcutDestination> {
            override fun createFromParcel(parcel: Parcel): ShortcutDestination = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<ShortcutDestination?> = arrayOfNulls(size)
        }
    }
}
