/*
 * Holds a tax id form field with its label and optional error text.
 */
package forms.model

data class TaxId(
    val id: String?,
    val label: String,
    val errorText: String?
) : BaseViewModel2()
