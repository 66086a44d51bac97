/*
 * Wraps a tax id error message; toString labels it as TaxId.
 */
package forms.model

data class TaxIdError(val message: String) {
    override fun toString(): String = "TaxId(message=$message)"
}
