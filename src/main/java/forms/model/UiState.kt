/*
 * Holds the form's fields and its validity, which is true by default.
 */
package forms.model

data class UiState(val fields: ArrayList<BaseViewModel2>, val formValid: Boolean = true)
