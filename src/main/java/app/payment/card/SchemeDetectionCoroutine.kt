/*
 * Works out which card schemes an entered number belongs to by passing it, with the payment method
 * and cart insurance flag, to the view model's tokenize use case. A supported result stores both
 * schemes on the view model, shows them as co-branding choices and selects the first when nothing
 * is chosen yet. Any other result clears the selection and shows one icon estimated locally from
 * the number.
 */
package app.payment.card

import app.logging.util.log
import app.parcel2.AmexBrand
import app.parcel2.BcmcBrand
import app.parcel2.DiscoverBrand
import app.parcel2.MastercardBrand
import app.parcel2.VisaBrand
import app.ui.brand.BrandItem
import card.brand.CardBrand
import card.validation.CardValidationUtils
import payment.card.CoBrandNone
import payment.card.SupportedScheme
import payment.scheme.toDisplayString
import payment.scheme.toIcon

internal class SchemeDetectionCoroutine(
    private val viewModel: CreditCardViewModel,
    private val cardNumber: CharSequence
) {
    suspend operator fun  invoke() {
        val result = with(viewModel) {
            useCases.tokenizeForPayment(
                paymentMethod = paymentMethod,
                cardNumber = cardNumber.toString(),
                isMonthlyInsuranceOrderWithFShield = this.request.isCartContainMonthlyInsurance
            )
        }
        when (result) {
            is SupportedScheme -> {
                val schemes = listOf(result.scheme, result.coScheme)
                viewModel.schemes = schemes
                // Each item is marked selected when it equals the current scheme; with no scheme
                // chosen, index 0 is marked, matching the auto-selection below.
                viewModel.uiState.k(
                    CoBrandingItems(
                        schemes.mapIndexed { index, scheme ->
                            BrandItem(scheme.toIcon(), scheme.toDisplayString(viewModel.resources), viewModel.scheme?.let { it == scheme } ?: (index == 0))
                        }
                    )
                )
                // A scheme already chosen is kept, so repeated detection does not overwrite it.
                if (viewModel.scheme != null) return
                else {
                    // Picks the primary scheme, which sits first in the list.
                    val autoSelected = schemes.firstOrNull()
                    autoSelected?.let {
                        viewModel.logger.log(
                            "Auto selection of this scheme: ${it.toDisplayString(
                                viewModel.resources
                            )}"
                        )
                    }
                    viewModel.scheme = autoSelected
                }
            }
            is CoBrandNone -> {
                // Clears any earlier choice so a scheme from a previous number is not kept.
                viewModel.scheme = null
                // An empty number gives a null icon, as does any estimated brand other than the
                // five mapped ones.
                viewModel.uiState.k(
                    CoBrandingIcon(
                        cardNumber.takeIf { it.isNotEmpty() }
                            ?.let(CardValidationUtils::estimateCardBrand)
                            // Map the estimated card brand to its payment scheme
                            ?.let { brand ->
                                when (brand) {
                                    CardBrand.MASTERCARD -> MastercardBrand
                                    CardBrand.VISA -> VisaBrand
                                    CardBrand.BCMC -> BcmcBrand
                                    CardBrand.AMERICAN_EXPRESS -> AmexBrand
                                    CardBrand.DISCOVER -> DiscoverBrand
                                    else -> null
                                }
                            }
                            ?.toIcon()
                    )
                )
            }
        }
    }
}
