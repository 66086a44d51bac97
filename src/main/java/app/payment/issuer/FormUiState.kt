/*
 * Holds the hint, helper text and issuer names shown by the issuer selection form, compared by
 * value so an identical state equals the previous one.
 */
package app.payment.issuer

public class FormUiState(public val selectHint: String, public val selectHelperText: String, public val selectList: ArrayList<String>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FormUiState) {
            return false
        }
        return selectHint == other.selectHint && selectHelperText == other.selectHelperText && selectList == other.selectList
    }

    override fun hashCode(): Int {
        // Uses the same three fields as equals, folded as (hint*31 + helperText)*31 + list, so
        // equal states always hash equal.
        return selectList.hashCode() + (selectHint.hashCode() * 31 + selectHelperText.hashCode()) * 31
    }

    override fun toString(): String {
        val sb = StringBuilder("FormUiState(selectHint=")
        sb.append(selectHint)
        sb.append(", selectHelperText=")
        sb.append(selectHelperText)
        sb.append(", selectList=")
        sb.append(selectList)
        sb.append(")")
        return sb.toString()
    }
}
