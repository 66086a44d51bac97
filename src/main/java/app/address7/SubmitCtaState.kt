/*
 * Holds a call-to-action button's label and whether it shows loading.
 */
package app.address7

data class SubmitCtaState(val label: String, val isLoading: Boolean)
