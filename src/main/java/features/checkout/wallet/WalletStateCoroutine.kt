package features.checkout.wallet

import app.address5.AddressFormViewModel
import app.util3.RevolveButtonViewState
import market.Market
import settings2.AnalyticsViewModel
import app.market.EldaTroUiState
import app.market.MarketUiItem
import app.revolve.button.RevolveButtonState
import app.resources10.StringResourceIds
import app.permission.CommonUtils
import app.banking.wallet.WalletBicValidator
import buyback.kyc.BuybackKycData
import wallet.UserWallet

/**
 * Combines two values into a new one; [kind] selects the combination and [owner] provides its dependencies.
 */
internal class WalletStateCoroutine(
    private val kind: Int,
    private val owner: Any,
    private var firstArg: Any?,
    private var secondArg: Any?
) : suspend (Any?, Any?) -> Any? {

    /**
     * The form the combine callers build it in (owner, completion, kind); the completion is always
     * null and the two values arrive with each invoke.
     */
    constructor(owner: Any, completion: kotlin.coroutines.Continuation<*>?, kind: Int) : this(kind, owner, null, null)

    /**
     * Runs on a fresh instance holding the given arguments, so concurrent calls never share
     * firstArg or secondArg.
     */
    override suspend fun invoke(first: Any?, second: Any?): Any? =
        WalletStateCoroutine(kind, owner, first, second).invokeSuspend()

    fun invokeSuspend(): Any? {
        return when (kind) {
            0 -> buildKyc(firstArg, secondArg, owner)
            // Kind 1 (search result paging) is in this package's lost lambda file (outside the
            // build); no file creates it.
            1 -> throw IllegalArgumentException("Unknown kind $kind")
            // Keeps the button enabled only if it already was and the second value differs from
            // the form's current state.
            2 -> (firstArg as RevolveButtonViewState).copy(isEnabled = (firstArg as RevolveButtonViewState).isEnabled && secondArg != (owner as AddressFormViewModel).formState.value)
            // Kind 3 was androidx.paging's viewport hint reducer, a library lambda R8 merged into
            // this group; it is in this package's library lambda file (outside the build), no app code
            // creates it.
            3 -> throw IllegalArgumentException("Unknown kind $kind")
            4 -> mapToEldaTroUi(firstArg, secondArg, owner)
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }

    // Kind 0: the KYC data with the user's wallet as bank ids (the owner is the KYC's
    // WalletValidationRepositories).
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
        return kycData.copy(bankIDs = bankIds)
    }

    // Kind 4: the market switch screen's state from the markets and the picked one
    // (settings2.AnalyticsViewModel).
    private fun mapToEldaTroUi(arg1: Any?, arg2: Any?, owner: Any): EldaTroUiState {
        val markets = arg1 as List<Market>
        val selectedMarket = arg2 as Market?
        val viewModel = owner as AnalyticsViewModel
        // The catchphrase in each app locale.
        val catchphrases = viewModel.localeTitles
        val stringProvider = viewModel.stringProvider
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
        // A forced selection (the launcher's) cannot be left with back.
        val isBackDisabled = viewModel.navParams.forceSelection
        // Proceed stays disabled until a market is selected.
        val isEnabled = selectedMarket != null
        val text = stringProvider.resources.getString(StringResourceIds.market_switch_action)
        return EldaTroUiState(
            catchphrases = catchphrases,
            button = RevolveButtonState(text = text, enabled = isEnabled, onClick = viewModel::onUserValidate),
            items = marketList,
            isBackDisabled = isBackDisabled
        )
    }
}
