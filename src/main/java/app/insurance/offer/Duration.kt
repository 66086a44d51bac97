/*
 * Describes one selectable duration: titles, price, selection flag, benefits, optional texts and
 * its observable button state.
 */
package app.insurance.offer

import androidx.lifecycle.LiveData

data class Duration(
    val id: Long,
    val offerTitle: String,
    val title: String,
    val price: String,
    val selected: Boolean,
    val benefits: List<Benefit>,
    val tag: String?,
    val engagementTerms: String?,
    val complianceSentence: ComplianceSentence?,
    val addToCartButton: LiveData<Any?>
)
