package app.ui.rating

import forms.FormFields

/**
 * UI state representing one color comparison item.
 * @param firstColorSet Set of colors for the first product.
 * @param secondColorSet Set of colors for the second product.
 */
data class ComparisonColorItemUIState(
    val firstColorSet: FormFields,
    val secondColorSet: FormFields,
)
