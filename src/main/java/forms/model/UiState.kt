package forms.model

/**
 * formValid defaults to true when no value is given.
 */
data class UiState(val fields: ArrayList<BaseInputViewModel<*>>, val formValid: Boolean = true)
