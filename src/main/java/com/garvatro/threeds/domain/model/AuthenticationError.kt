package com.garvatro.threeds.domain.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class AuthenticationError(
    val errorType: AuthenticationErrorType,
    val errorCode: String,
    internal val errorDescription: String? = null
) : AuthenticationResult(ResultType.Error), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        errorType.writeToParcel(parcel, flags)
        parcel.writeString(errorCode)
        parcel.writeString(errorDescription)
    }

    companion object CREATOR : Parcelable.Creator<AuthenticationError> {
        override fun createFromParcel(parcel: Parcel): AuthenticationError {
            return AuthenticationError(
                AuthenticationErrorType.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AuthenticationError?> {
            return arrayOfNulls(size)
        }
    }
}
