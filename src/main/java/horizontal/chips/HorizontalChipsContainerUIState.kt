package horizontal.chips

import forms.FormFields

/**
 * Immutable holder of one FormFields value as its chips, with value-based equality.
 */
data class HorizontalChipsContainerUIState(public val chips: FormFields)
