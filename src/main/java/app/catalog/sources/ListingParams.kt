/*
 * Parcelable bundle of listing data: id, model name, options, insurances, recommendation block
 * ids, an optional swap offer and a single-update flag. writeToParcel writes them in declaration
 * order. The shared ParcelableFactory creator at index 16 must read them back in exactly that
 * order and with the same encodings.
 */
package app.catalog.sources

import android.os.Parcel
import android.os.Parcelable
import app.buyback5.PossibleOffer
import cart2.CartProductOption as OptionParams
import insurance.Insurance
import models.ParcelableFactory

data class ListingParams(
    val listingId: Long,
    val modelName: String,
    val options: List<OptionParams>,
    val insurances: List<Insurance> = emptyList(),
    val recommendationBlockIds: List<String> = emptyList(),
    val swap: PossibleOffer? = null,
    val singleUpdate: Boolean = false
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(listingId)
        dest.writeString(modelName)
        // Each list gets a count before its entries so the reader knows how many to read. An empty
        // list writes 0 and no entries.
        dest.writeInt(options.size)
        for (option in options) {
            // writeParcelable stores each option's class name before its data, so the reader can
            // rebuild the right type.
            dest.writeParcelable(option, flags)
        }
        dest.writeInt(insurances.size)
        for (insurance in insurances) {
            dest.writeParcelable(insurance, flags)
        }
        // Here writeStringList handles the count itself, unlike the loops above.
        dest.writeStringList(recommendationBlockIds)
        // swap may be null, and writeParcelable writes a null marker for it instead of data.
        dest.writeParcelable(swap, flags)
        // The Boolean is stored as 1 or 0.
        dest.writeInt(if (singleUpdate) 1 else 0)
    }

    override fun toString(): String =
        "Params(listingId=$listingId, modelName=$modelName, options=$options, insurances=$insurances, " +
            "recommendationBlockIds=$recommendationBlockIds, swap=$swap, singleUpdate=$singleUpdate)"

    companion object {
        // Shared creator, selected by its type index
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ListingParams> =
            ParcelableFactory(16) as Parcelable.Creator<ListingParams>
    }
}
