package com.garvatro.threeds.domain.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
public data class AuthenticationCompleted(
    public  val sdkTransactionId: String,
    public  val transactionStatus: String
) : AuthenticationResult(resultType = ResultType.Completed) {

    public companion object {
        @JvmField
        public  val CREATOR: Parcelable.Creator<AuthenticationCompleted> = Creator()
    }

    public class Creator : Parcelable.Creator<AuthenticationCompleted> {
        override fun createFromParcel(source: Parcel): AuthenticationCompleted {
            return AuthenticationCompleted(source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<AuthenticationCompleted?> {
            return arrayOfNulls(size)
        }
    }

    override public fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sdkTransactionId)
        parcel.writeString(transactionStatus)
    }
}
