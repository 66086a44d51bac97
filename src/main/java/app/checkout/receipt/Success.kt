/*
 * Success variant of OfferBase: styled header and footer, screen content, Offer rows, button
 * action.
 */
package app.checkout.receipt

import android.text.SpannableString
import content.ScreenContent

data class Success(
    val headerContent: SpannableString,
    val footerContactText: SpannableString,
    val offerUi: ScreenContent,
    val infoList: List<Offer>,
    val onButtonClick: () -> Unit,
) : OfferBase()
