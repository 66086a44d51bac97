/*
 * Describes an error with a code, a type, a description and an optional source location,
 * serializable through kotlinx.serialization and as a Parcelable. writeToParcel and
 * createFromParcel must mirror each other field by field.
 */
package com.garsatia.core.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import android.os.Parcel
import android.os.Parcelable

@Serializable
data class ErrorMetadata(
    val errorCode: Int,
    val errorType: String,
    val errorDescription: String,
    val fileName: String? = null,
    @SerialName("className")
    val stackTrace: String? = null,
    val methodName: String? = null,
    val lineNumber: Int? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(errorCode)
        out.writeString(errorType)
        out.writeString(errorDescription)
        out.writeString(fileName)
        out.writeString(stackTrace)
        out.writeString(methodName)
        if (lineNumber == null) { out.writeInt(0) } else { out.writeInt(1); out.writeInt(lineNumber) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorMetadata> = object : Parcelable.Creator<ErrorMetadata> {
            override fun createFromParcel(parcel: Parcel): ErrorMetadata = ErrorMetadata(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    // a leading flag tells whether a line number follows
                    if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<ErrorMetadata?> = arrayOfNulls(size)
        }
    }
}
