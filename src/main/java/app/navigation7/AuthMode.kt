package app.navigation7

import android.os.Parcel
import android.os.Parcelable

/**
 * Which authentication screen a journey opens (sign-up or log-in); passed to the trampoline activity
 * as its navigation parameter (read back with getParcelableExtra) and reported in the authentication logs.
 */
enum class AuthMode : Parcelable {
    SIGN_UP,
    LOG_IN;

    override fun describeContents(): Int = 0

    /** Written by name, as AuthEvent is. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthMode> = object : Parcelable.Creator<AuthMode> {
            override fun createFromParcel(parcel: Parcel): AuthMode = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<AuthMode?> = arrayOfNulls(size)
        }
    }
}
