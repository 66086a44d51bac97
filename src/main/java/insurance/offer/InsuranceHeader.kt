/*
 * Groups the insurance options screen's header texts, with the toolbar and footer kept as
 * spannables.
 */
package insurance.offer

import android.text.Spannable
import android.text.SpannableString

data class InsuranceHeader(
    val toolbarTitle: SpannableString,
    val title: String,
    val deviceTitle: String,
    val footerTitle: Spannable
) {
    /**
     * Labels the output Header, not InsuranceHeader.
     */
    override fun toString(): String =
        "Header(toolbarTitle=$toolbarTitle, title=$title, deviceTitle=$deviceTitle, footerTitle=$footerTitle)"
}
