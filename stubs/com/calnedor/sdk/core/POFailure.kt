// Stand-in for the payment SDK's (ProcessOut, renamed com.calnedor) failure types: only
// InvalidField, a field the payment provider rejected, with its name and optional message.
package com.calnedor.sdk.core

import android.os.Parcel
import android.os.Parcelable

object POFailure {

    data class InvalidField(
        val name: String,
        val message: String?,
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
            dest.writeString(message)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<InvalidField> = object : Parcelable.Creator<InvalidField> {
                override fun createFromParcel(parcel: Parcel): InvalidField =
                    InvalidField(parcel.readString()!!, parcel.readString())

                override fun newArray(size: Int): Array<InvalidField?> = arrayOfNulls(size)
            }
        }
    }
}
