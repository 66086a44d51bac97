package com.garvatro.threeds.domain.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.garvatro.threeds.Application

@SuppressLint("ParcelCreator")
open class AuthenticationResult(val resultType: ResultType) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return StringBuilder(Application.decode("")).append(resultType).append(')').toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(resultType)
    }

    companion object CREATOR : Parcelable.Creator<AuthenticationResult> {
        override fun createFromParcel(parcel: Parcel): AuthenticationResult {
            return AuthenticationResult(parcel.readValue(AuthenticationResult::class.java.classLoader) as ResultType)
        }

        override fun newArray(size: Int): Array<AuthenticationResult?> {
            return arrayOfNulls(size)
        }
    }
}
