/*
 * Holds what the product customization sheet shows in its content case, as one of the ProductBase
 * states next to ErrorState. Discount, price, superscript price and seller comment are nullable,
 * and pickers is an untyped list.
 */
package app.product.content

import app.alert.InfoBlockState
import dialog2.BottomSheetToolbarUi
import app.price.PriceFormatter

data class ContentState(
    val toolbar: BottomSheetToolbarUi,
    val merchant: MerchantInfo,
    val pickers: List<*>,
    val discount: String?,
    val price: String?,
    val superscriptPriceUiState: PriceFormatter?,
    val sellersCommentInfoBlockState: InfoBlockState?,
) : ProductBase() {

    // Printed under the state's short name.
    override fun toString(): String =
        "Content(toolbar=" + toolbar + ", merchant=" + merchant + ", pickers=" + pickers + ", discount=" + discount + ", price=" + price +
            ", superscriptPriceUiState=" + superscriptPriceUiState + ", sellersCommentInfoBlockState=" + sellersCommentInfoBlockState + ")"
}
