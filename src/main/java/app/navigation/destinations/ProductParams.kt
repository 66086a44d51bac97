/*
 * Carries a product and an optional related search query between screens as a Parcelable.
 */
package app.navigation.destinations

import android.os.Parcel
import android.os.Parcelable
import app.catalog.model.Product as Product2
import app.parcel.ParcelCreator
import app.promo2.SearchRelatedQuery

data class ProductParams(
    val product: Product2,
    val searchRelatedQuery: SearchRelatedQuery?
) :
    Parcelable {

    /**
     * Writes product first, then searchRelatedQuery, and the reader behind CREATOR must consume
     * them in the same order. A null query is written as a null Parcelable.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(product, flags)
        dest.writeParcelable(searchRelatedQuery, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String = "Params(product=$product, searchRelatedQuery=$searchRelatedQuery)"

    companion object {
        /**
         * Exposed as a static field so Android's Parcelable machinery can find CREATOR by
         * reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductParams> = ParcelCreator(8) as Parcelable.Creator<ProductParams>
    }
}
