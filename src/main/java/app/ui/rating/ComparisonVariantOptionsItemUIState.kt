package app.ui.rating

import forms.FormFields

/**
 * UI state representing the comparison between product variants options.
 * @param firstOptionSet Set of variant options used in the first product.
 * @param secondOptionSet Set of variant options used in the second product.
 */
data class ComparisonVariantOptionsItemUIState(
    val firstOptionSet: FormFields,
    val secondOptionSet: FormFields,
)
