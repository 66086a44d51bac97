/*
 * Lists the authentication error codes, each pairing an enum constant with its raw wire string.
 */
package app.errors2

import app.parcel.ParcelCreator
import android.os.Parcel
import android.os.Parcelable

enum class AuthenticationErrorCode(val rawValue: String) : Parcelable {
    invalid("request.authentication.invalid"),
    invalidProjectId("request.authentication.invalid-project-id");

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the constant name, not rawValue: "invalidProjectId" goes into the parcel, not
        // "request.authentication.invalid-project-id". Renaming a constant changes what gets
        // written.
        dest.writeString(name)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<AuthenticationErrorCode> =
            ParcelCreator(21) as Parcelable.Creator<AuthenticationErrorCode>
    }
}
