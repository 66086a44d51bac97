/*
 * Defines an authentication failure carrying one AuthenticationErrorCode, and makes it Parcelable
 * by handing the parcel body to that code.
 */
package app.errors2

import app.parcel.ParcelCreator
import android.os.Parcel
import android.os.Parcelable

data class AuthenticationError(val authenticationCode: AuthenticationErrorCode) : Failure(), Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String = "Authentication(authenticationCode=$authenticationCode)"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The parcel holds only what the code writes, its enum name, so the CREATOR must read back
        // exactly this layout.
        authenticationCode.writeToParcel(dest, flags)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AuthenticationError> =
            ParcelCreator(22) as Parcelable.Creator<AuthenticationError>
    }
}
