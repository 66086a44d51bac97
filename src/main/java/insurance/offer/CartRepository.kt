package insurance.offer

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import app.insurance.offer.Benefit
import app.insurance.offer.ComplianceSentence
import app.insurance.offer.SingleOffer
import app.orderline.FunctionAdapter
// The offer LoadInsuranceOptionsCoroutine passes (offer.types.SingleOffer.offer), the type FunctionAdapter kind 21 casts to.
import insurance.Insurance
import insurance.InsuranceDocument
import app.resources10.StringResourceIds
import app.resources5.IconResources
import config2.Country

class CartRepository(val resources: Resources) {
    /**
     * A terms sentence is built only for the USA, when the container is visible and has a terms
     * item with a non-null value. Otherwise this returns null.
     */
    fun buildTermsLink(
        insurance: Insurance,
        country: Country,
        createButton: FunctionAdapter,
    ): ComplianceSentence? {

        if (country != Country.USA) {
            return null
        }

        // Guess: this version's compliancy holds no hidden flag; a container with no documents
        // (Container's blank instance) counts as hidden.
        if (insurance.compliancy.documents.isEmpty()) {
            return null
        }

        // The documents are the compliancy's items; the terms document's url is the link.
        val termsItem =
            insurance.compliancy.documents.filterIsInstance<InsuranceDocument>()
                .firstOrNull { it.type == InsuranceDocument.Type.TERMS_AND_CONDITIONS }
                ?: return null

        val url = termsItem.url

        val link =
            resources.getString(StringResourceIds.cart_product_options_insurance_legal_terms_link)

        // The link text is put inside the full sentence and also passed on separately next to it.
        val fullSentence =
            resources.getString(StringResourceIds.cart_product_options_insurance_legal_documents,
                link)

        return ComplianceSentence(
            fullText = fullSentence,
            linkText = link,
            link = url,
            onClick = createButton,
        )
    }
    /**
     * The USA always gets the US text. Elsewhere only monthly plans get a text, and all other
     * plans get null.
     */
    fun buildCancellationText(insurance: Insurance, country: Country) =
        when (country) {
            Country.USA -> resources.getString(
                StringResourceIds.insurance_monthly_cancellation_conditions_us,
            )

            else -> {
                // The yearly total is the monthly amount times 12, shown with two decimals. For
                // example, 9.99 a month shows as 119.88.
                if (insurance.isMonthly) {
                    resources.getString(
                        StringResourceIds.insurance_monthly_cancellation_conditions,
                        insurance.price.copy(amount = insurance.price.amount * 12).formatAmount(2, 2),
                    )
                } else {
                    null
                }
            }
        }
    /**
     * A monthly price is put inside the monthly duration string. Any other price is shown as the
     * bare amount. Both use two decimals.
     */
    fun buildDurationText(insurance: Insurance) =
        if (insurance.isMonthly) {
            val monthlyPrice = insurance.price.formatAmount(2, 2)
            resources.getString(StringResourceIds.insurance_monthly_duration, monthlyPrice)
        } else {
            insurance.price.formatAmount(2, 2)
        }
    fun buildOption(
        insurance: Insurance,
        country: Country,
        singleIgnore: Boolean,
        createButton: FunctionAdapter,
        onLegalLinkClicked: FunctionAdapter,
    ): SingleOffer {
        // The first benefit is taken out of the list and shown on its own
        var benefits: List<String> = insurance.benefits

        // With singleIgnore, the first benefit becomes the recommended description and is removed
        // from the list. If the list is empty, this gives null and no benefit items.
        val globalPriceBenefit = if (singleIgnore) {
            val global = benefits.firstOrNull()
            benefits = benefits.drop(1)
            global
        } else {
            null
        }

        val priceText: String = buildDurationText(insurance)

        // Benefits left after the split get a plus icon when singleIgnore is set, and a check icon
        // otherwise.
        val benefitItems: List<Benefit> = benefits.map {
            Benefit(
                icon = if (singleIgnore) IconResources.plusInCircleIcon else IconResources.checkInCircleIcon,
                title = it,
            )
        }
        val addToCartButton = createButton(insurance)
        val cancelPolicy=buildCancellationText(insurance,country)
        val termLink = buildTermsLink(insurance, country, onLegalLinkClicked)

        // SingleOffer's own names: the recommended description is the tag row shown before the
        // benefits (benefitTag), the cancellation text the engagement terms row (InsuranceOfferCardView).
        return SingleOffer(
            insuranceTitle = insurance.title,
            insurancePrice = priceText,
            benefits = ArrayList(benefitItems),
            isRecommended = insurance.recommended,
            benefitTag = globalPriceBenefit,
            engagementTerms = cancelPolicy,
            complianceSentence = termLink,
            // FunctionAdapter kind 21 returns the button's MutableLiveData.
            addToCartButton = addToCartButton as MutableLiveData<Any?>,
        )
    }
}
