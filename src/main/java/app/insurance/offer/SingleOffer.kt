/*
 * An InsuranceOffer with one price and benefit list, a recommended flag, optional texts and
 * mutable button state.
 */
package app.insurance.offer

import androidx.lifecycle.MutableLiveData

data class SingleOffer(
    val insuranceTitle: String,
    val insurancePrice: String,
    val benefits: ArrayList<Benefit>,
    val isRecommended: Boolean,
    val benefitTag: String?,
    val engagementTerms: String?,
    val complianceSentence: ComplianceSentence?,
    val addToCartButton: MutableLiveData<Any?>
) : InsuranceOffer()
