package insurance

import android.os.Parcel
import android.os.Parcelable
import app.mapper.DomainModel
import com.jalnerio.data.models.common.product.insurance.ProductInsurance.CoverageKind
import app.model7.Price2
import app.model7.Price2 as Price

/**
 * An insurance offer for a product, with its price, benefits and compliancy documents.
 */
data class Insurance(
    val id: Long,
    val imageUrl: String?,
    val title: String,
    val price: Price,
    val isSelected: Boolean,
    val benefits: List<String>,
    val compliancy: InsuranceCompliancy,
    /**
     * Whether the offer can be taken (Cart.hasSelectedOffer needs it selected and available). The
     * offer APIs (ApiProductInsurance) send no such flag, so every offer they list counts as available.
     */
    val available: Boolean = true,
) : DomainModel, Parcelable {
    /** Whether the offer is recommended; set by the offer form of the current API. */
    var recommended: Boolean = false
        private set

    /** Whether the offer is the default one; set by the offer form of the current API. */
    var defaultOffer: Boolean = false
        private set

    /** The risks the offer covers; set by the offer form of the current API. */
    var coverageKinds: List<CoverageKind> = emptyList()
        private set

    /** The whole coverage duration as a text to show; set by the offer form of the current API. */
    var totalCoverageDurationText: String = ""
        private set

    /** Whether the price is paid monthly; set by the offer form of the current API. */
    var isMonthly: Boolean = false
        private set

    /**
     * The offer as the current API (apis/core ApiProductInsurance) gives it: [content] holds the
     * benefits, and [compliancy] the documents and whether the user agreement is required.
     */
    constructor(
        promotionId: Long,
        title: String,
        imageUrl: String?,
        price: Price2,
        selected: Boolean,
        recommended: Boolean,
        defaultOffer: Boolean,
        content: List<String>,
        compliancy: Container,
        coverageKinds: List<CoverageKind>,
        totalCoverageDurationText: String,
        isMonthly: Boolean,
    ) : this(
        id = promotionId,
        imageUrl = imageUrl,
        title = title,
        price = Price(price.amount, price.currency),
        isSelected = selected,
        benefits = content,
        compliancy = InsuranceCompliancy(
            documents = compliancy.docs,
            isUserAgreementRequired = compliancy.isUserAgreementRequired,
        ),
    ) {
        this.recommended = recommended
        this.defaultOffer = defaultOffer
        this.coverageKinds = coverageKinds
        this.totalCoverageDurationText = totalCoverageDurationText
        this.isMonthly = isMonthly
    }

    /**
     * Whether this is the "no insurance" choice: an offer that costs nothing covers nothing
     * (OrderSummaryLoader drops free insurance from the summary the same way).
     */
    fun isNoSelection(): Boolean = price.isFree()

    override fun describeContents(): Int = 0

    /**
     * An offer travels in ListingParams (the cart product-options screen's parcel). Every field is
     * written, the ones set by the offer form too; the compliancy documents of type InsuranceDocument are
     * written as Container writes them (type name or null, name, url). Documents of other types (e.g. the
     * API's DocumentModel) are not written; no reader of ListingParams.insurances uses them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(imageUrl)
        dest.writeString(title)
        dest.writeParcelable(price, flags)
        dest.writeInt(if (isSelected) 1 else 0)
        dest.writeStringList(benefits)
        val documents = compliancy.documents.filterIsInstance<InsuranceDocument>()
        dest.writeInt(documents.size)
        for (document in documents) {
            dest.writeString(document.type?.name)
            dest.writeString(document.name)
            dest.writeString(document.url)
        }
        dest.writeInt(if (compliancy.isUserAgreementAccepted) 1 else 0)
        dest.writeInt(if (compliancy.isUserAgreementRequired) 1 else 0)
        dest.writeInt(if (available) 1 else 0)
        dest.writeInt(if (recommended) 1 else 0)
        dest.writeInt(if (defaultOffer) 1 else 0)
        dest.writeStringList(coverageKinds.map { it.name })
        dest.writeString(totalCoverageDurationText)
        dest.writeInt(if (isMonthly) 1 else 0)
    }

    companion object {
        /** Reads the fields back in the order writeToParcel writes them. */
        @JvmField
        val CREATOR: Parcelable.Creator<Insurance> = object : Parcelable.Creator<Insurance> {
            override fun createFromParcel(source: Parcel): Insurance {
                val id = source.readLong()
                val imageUrl = source.readString()
                val title = source.readString()!!
                val price = source.readParcelable<Price>(Price::class.java.classLoader)!!
                val isSelected = source.readInt() != 0
                val benefits = source.createStringArrayList()!!
                val documents = List(source.readInt()) {
                    InsuranceDocument(
                        source.readString()?.let { InsuranceDocument.Type.valueOf(it) },
                        source.readString()!!,
                        source.readString()!!,
                    )
                }
                val compliancy = InsuranceCompliancy(documents, source.readInt() != 0, source.readInt() != 0)
                return Insurance(id, imageUrl, title, price, isSelected, benefits, compliancy, source.readInt() != 0).apply {
                    recommended = source.readInt() != 0
                    defaultOffer = source.readInt() != 0
                    coverageKinds = source.createStringArrayList()!!.map { CoverageKind.valueOf(it) }
                    totalCoverageDurationText = source.readString()!!
                    isMonthly = source.readInt() != 0
                }
            }

            override fun newArray(size: Int): Array<Insurance?> = arrayOfNulls(size)
        }
    }
}
