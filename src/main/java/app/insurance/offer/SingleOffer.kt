package app.insurance.offer

import androidx.lifecycle.h0

/**
 * Offer with one price; complianceSentence and engagementTerms may be absent.
 */
data class SingleOffer(
    val insuranceTitle: String,
    val insurancePrice: String,
    val benefits: ArrayList<Benefit>,
    val isRecommended: Boolean,
    val benefitTag: String?,
    val engagementTerms: String?,
    val complianceSentence: ComplianceSentence?,
    val addToCartButton: h0
) : InsuranceOffer()
