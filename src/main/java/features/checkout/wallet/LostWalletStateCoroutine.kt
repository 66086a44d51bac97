package features.checkout.wallet

import comparison.state.SearchComparisonToggleState
import comparison.state.SearchStateEmpty
import content.ScreenContent
import buyback.kyc.BuybackKycData
import paging.PagingData
import paging.PagingFlows
import app.shop.search.SearchItemMapperCoroutine
import app.shop.search.SearchViewModel
import wallet.UserWallet
import app.banking.wallet.WalletBicValidator
import market.Market
import settings2.AnalyticsViewModel
import app.market.EldaTroUiState
import app.market.MarketUiItem
import app.revolve.button.RevolveButtonState
import app.resources10.StringResourceIds
import app.permission.CommonUtils

/**
 * Kinds 0 (the KYC data with the user's wallet as bank ids) and 1 (search result paging with the
 * comparison state reset) of the R8 lambda group WalletStateCoroutine, moved out of it unchanged:
 * no file creates WalletStateCoroutine with kind 0 or 1 under any name (only AddressFormViewModel
 * (2) and AnalyticsViewModel (4) build the group), so this file is kept out of the build. Kind 4
 * joined them: its only builder, AnalyticsViewModel, is built by no live file.
 */
internal class LostWalletStateCoroutine(
    private val kind: Int,
    private val owner: Any,
    private var firstArg: Any?,
    private var secondArg: Any?
) {
    fun invokeSuspend(): Any? {
        return when (kind) {
            0 -> buildKyc(firstArg, secondArg, owner)
            // Side effects run after the mapping is set up: comparison state is reset and the
            // content made visible on every new paging value.
            1 -> PagingFlows.map(firstArg as PagingData<*>, SearchItemMapperCoroutine(owner as SearchViewModel, secondArg as SearchComparisonToggleState, null)).also { (owner as SearchViewModel).updateComparisonState(SearchStateEmpty); ScreenContent.setVisible(owner as SearchViewModel, true) }
            4 -> mapToEldaTroUi(firstArg, secondArg, owner)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }

    // Kind 4, moved unchanged: only settings2.AnalyticsViewModel builds it, and only the lost
    // definition lambda (app/util/lazyinit/LostDefinitionLambda) builds that view model.
    private fun mapToEldaTroUi(arg1: Any?, arg2: Any?, owner: Any): EldaTroUiState {
        val markets = arg1 as List<Market>
        val selectedMarket = arg2 as Market?
        val viewModel = owner as AnalyticsViewModel
        // The country code is taken from the view model, not from the selected market.
        val selectedCountryCode = viewModel.countryCodes
        val stringProvider = viewModel.mapper
        val marketList = ArrayList<MarketUiItem>(markets.size)
        // Output keeps the input order; an empty list yields no items but still a full state.
        for (market in markets as Iterable<Market>) {
            marketList.add(
                MarketUiItem(
                    id = market.countryCode.hashCode(),
                    title = CommonUtils.formatString(
                        args = arrayOf(
                            // Shifts each letter of the country code to its regional indicator symbol (flag emoji)
                            market.countryCode.uppercase()
                                .map { Character.codePointAt(it.toString(), 0) }
                                .map { it + 0x1F1A5 }
                                .map { codePoint -> Character.toChars(codePoint) }
                                .joinToString("") { it.concatToString() },
                            market.displayCountry
                        ),
                        length = 2,
                        format = "%s %s",
                        placeholder = "format(...)"
                    ),
                    isSelected = market.countryCode == selectedMarket?.countryCode,
                    onSelected = { viewModel.onMarketSelected(market) }
                )
            )
        }
        // Despite the name, this carries the loading flag, not the enabled flag.
        val isProceedButtonEnabled = viewModel.buttonState.isLoading
        // Proceed stays disabled until a market is selected.
        val isEnabled = selectedMarket != null
        val text = stringProvider.resources.getString(StringResourceIds.market_switch_action)
        return EldaTroUiState(
            countryCode = selectedCountryCode,
            proceedButton = RevolveButtonState(text = text, isEnabled = isEnabled, onClick = viewModel::onUserValidate),
            markets = marketList,
            isButtonLoading = isProceedButtonEnabled
        )
    }

    private fun buildKyc(arg1: Any?, arg2: Any?, owner: Any): BuybackKycData {
        val kycData = arg1 as BuybackKycData
        val userWallet = arg2 as UserWallet
        val validations = owner as WalletValidationRepositories
        // The wallet is attached as bank ids only when a BIC is required for it; otherwise bank
        // ids are cleared to null.
        val bankIds = if ((validations.isUserWalletValidUseCase as WalletBicValidator).isBicRequiredFor(userWallet)) {
            userWallet
        } else {
            null
        }
        return kycData.copy(bankIds = bankIds)
    }
}
