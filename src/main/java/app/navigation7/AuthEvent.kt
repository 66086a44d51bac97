package app.navigation7

import android.os.Parcel
import android.os.Parcelable

/**
 * How an authentication journey ended successfully; returned as the result of the log-in / sign-up
 * screens.
 */
enum class AuthEvent : Parcelable {
    USER_SIGNED_IN,
    USER_SIGNED_UP;

    override fun describeContents(): Int = 0

    /** Written by name, so renaming a constant breaks reading results saved with the old name. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthEvent> = object : Parcelable.Creator<AuthEvent> {
            override fun createFromParcel(parcel: Parcel): AuthEvent = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<AuthEvent?> = arrayOfNulls(size)
        }
    }
}
