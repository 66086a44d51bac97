package app.parcel2

import android.os.Parcel
import android.os.Parcelable

/**
 * The search that led to one purchased line in a payment result: the query id, the index name and
 * the object id of the hit.
 */
data class PaymentSearchRelatedQuery(
    val queryId: String?,
    val indexName: String?,
    val objectId: String?,
) : Parcelable {

    override fun describeContents() = 0

    /** Order must match kind 17 of [ParcelableModelCreator]. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(queryId)
        dest.writeString(indexName)
        dest.writeString(objectId)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableModelCreator<PaymentSearchRelatedQuery>(17)
    }
}
