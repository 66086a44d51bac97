/*
 * Makes the one-value error kind parcelable. writeToParcel stores the constant's name, and CREATOR
 * reads that name back with valueOf, so both sides must use the same constant names.
 */
package com.garvatro.threeds.domain.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

/**
 * Kind of an [AuthenticationError].
 *
 * Guess: written to and read from a parcel by its name.
 */
@SuppressLint("ParcelCreator")
enum class AuthenticationErrorType : Parcelable {
    AuthenticationProcessError;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<AuthenticationErrorType> {
        override fun createFromParcel(parcel: Parcel): AuthenticationErrorType {
            // A null string fails at the !! and an unknown name fails in valueOf; neither falls
            // back to a default kind.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AuthenticationErrorType?> {
            return arrayOfNulls(size)
        }
    }
}
