/*
 * Carries one error report for JSON encoding and for Parcel transfer between Android components: a
 * timestamp, an optional trace id, a source, platform error text and optional metadata. The
 * secondary constructor takes the timestamp, trace id and platform error from a GarsatiaJSONError.
 * The caller supplies the source and the metadata.
 */
package com.garsatia.core.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * traceId and metadata default to null, so JSON that lacks those keys still decodes; platformError
 * is written and read under the key error.
 */
@Serializable
class MobileError(
    private val timestamp:     Long,
    private val traceId:       String? = null,
    private val source:        String?,
    @SerialName("error")
    private val platformError: String?,
    private val metadata:      ErrorMetadata? = null
): Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MobileError> = MobileErrorCreator()
    }

    constructor(
        garsatiaJSONError: GarsatiaJSONError,
        source: String?,
        sdkError: ErrorMetadata?
    ): this(
        garsatiaJSONError.timestamp(),
        garsatiaJSONError.traceId(),
        source,
        garsatiaJSONError.platformError(),
        sdkError
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MobileError) return false
        if (timestamp != other.timestamp) return false
        if (traceId != other.traceId) return false
        if (source != other.source) return false
        if (platformError != other.platformError) return false
        if (metadata != other.metadata) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timestamp.hashCode()
        result = 31 * result + (traceId?.hashCode() ?: 0)
        result = 31 * result + (source?.hashCode() ?: 0)
        result = 31 * result + (platformError?.hashCode() ?: 0)
        result = 31 * result + (metadata?.hashCode() ?: 0)
        return result
    }

    /**
     * Here the metadata field is labelled sdkError, which is the secondary constructor's parameter
     * name.
     */
    override fun toString(): String {
        return "MobileError(timestamp=$timestamp, traceId=$traceId, source=$source, " +
                "platformError=$platformError, sdkError=$metadata)"
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(timestamp)
        out.writeString(traceId)
        out.writeString(source)
        out.writeString(platformError)
        // An int marker comes before the nested metadata: 1 and then its own parcel data when
        // present, or a lone 0 when it is null; also returns the non-null metadata, so the elvis
        // branch runs only for null.
        metadata
            ?.also {error ->
                out.writeInt(1)
                error.writeToParcel(out, flags)
            }
            ?: out.writeInt(0)
    }

    class MobileErrorCreator: Parcelable.Creator<MobileError> {
        override fun createFromParcel(parcel: Parcel): MobileError {
            // Reads fields in the order writeToParcel writes them; a 0 marker leaves metadata
            // null, and any other value lets ErrorMetadata.CREATOR read the data that follows.
            return MobileError(
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else ErrorMetadata.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MobileError?> {
            return arrayOfNulls(size)
        }

    }
}
