package insurance

import app.mapper.DomainModel
import com.jalnerio.data.models.common.product.insurance.ProductInsurance.CoverageKind
import app.model7.Price2
import app.model7.Price2 as Price
import uc.InsuranceCompliancy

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
) : DomainModel {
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
}
