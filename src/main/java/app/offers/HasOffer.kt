/*
 * Carries an offer on a sourcing listing across Android parcels. writeToParcel flattens the map
 * and the lists into count-prefixed runs. CREATOR reads everything back in exactly the same
 * sequence and hands list elements to the AnswerSummary and Wording creators.
 */
package app.offers

import android.os.Parcel
import android.os.Parcelable
import app.errors2.customCreator
import app.model7.Price2 as Price

data class HasOffer(
    val sourcingListingId: String,
    val sourcingListingPublicId: String,
    // Listing info
    val title: String,
    val thumbnail: String,
    val price: Price,
    // Diagnostic
    val diagnosticPayload: Map<String, String>,
    val diagnosticSummary: List<AnswerSummary>,
    val wordings: List<Wording>,
    // Seller Info
    val defaultShippingModelId: String?,
    // Acceptance
    val payload: String,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(sourcingListingId)
        dest.writeString(sourcingListingPublicId)

        dest.writeString(title)
        dest.writeString(thumbnail)
        dest.writeParcelable(price, flags)

        // The map is written as its size followed by alternating key and value strings; for
        // example, {a=1} gives 1, "a", "1".
        dest.writeInt(diagnosticPayload.size)
        diagnosticPayload.forEach {
            dest.writeString(it.key)
            dest.writeString(it.value)
        }

        // Each list is written as its count followed by its elements, so the reader knows how many
        // creator calls to make.
        dest.writeInt(diagnosticSummary.size)
        diagnosticSummary.forEach { it.writeToParcel(dest, flags) }
        dest.writeInt(wordings.size)
        wordings.forEach { it.writeToParcel(dest, flags) }

        // This is the only nullable field: the reader accepts null here but fails on null
        // everywhere else.
        dest.writeString(defaultShippingModelId)

        dest.writeString(payload)
    }

    override fun describeContents(): Int = 0

    companion object {

        @JvmField
        val CREATOR = customCreator {
            HasOffer(
                sourcingListingId = readString()!!,
                sourcingListingPublicId = readString()!!,

                title = readString()!!,
                thumbnail = readString()!!,
                price = checkNotNull(readParcelable<Price>(Price::class.java.classLoader)),
                diagnosticPayload = Array(readInt()) { readString()!! to readString() }
                    .associate { it.first to checkNotNull(it.second) },
                diagnosticSummary = List(readInt()) { AnswerSummary.CREATOR.createFromParcel(this) },
                wordings = List(readInt()) { Wording.CREATOR.createFromParcel(this) },

                defaultShippingModelId = readString(),

                payload = readString()!!,
            )
        }
    }
}
