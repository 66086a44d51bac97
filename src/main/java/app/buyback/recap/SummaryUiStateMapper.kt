package app.buyback.recap

import androidx.lifecycle.viewModelScope
import app.buyback2.SummaryState
import app.navigation.ext.navigate
import app.resources10.StringResourceIds
import buyback.funnel.destinations.BankingInfoDestination
import buyback.summary.BuybackSummaryUiState
import buyback.summary.SummaryListRows
import buyback.summary.ValidateButton
import kotlinx.coroutines.launch

/**
 * The KYC summary's screen state, as BuybackRecapViewModel maps each summary (written from its
 * call; the original mapper is lost): the title, the header with the user's first name, one row per
 * step (KycRowFactory marks it done), the validate button (it sends the order once the address and
 * the shipping mode are known) and the conditions text.
 * Guess: the rows' clicks are the view model's edit actions (LostScreenActionCallback kinds 7 to 9);
 * only the bank details' destination is built, so the other two rows do nothing yet.
 */
internal fun SummaryState.toUiState(viewModel: BuybackRecapViewModel): BuybackSummaryUiState {
    val res = viewModel.res
    val rows = SummaryListRows(
        informationRow = viewModel.mapper.build(onClick = {}, isCompleted = customerAddressId != null),
        shippingRow = viewModel.mapper.build(onClick = {}, isCompleted = shippingModeId != null),
        bankIdRow = viewModel.mapper.build(
            onClick = { viewModel.navigate(viewModel.navigationEvents, BankingInfoDestination(viewModel.navParams.journey)) },
            isCompleted = isBankIdsFilled,
        ),
    )
    return BuybackSummaryUiState(
        title = res.getString(StringResourceIds.buyback_kyc_summary_title),
        header = res.getString(StringResourceIds.buyback_kyc_summary_header, userFirstName),
        validateBtn = ValidateButton(
            enabled = customerAddressId != null && shippingModeId != null,
            showLoading = false,
            onClick = { viewModel.viewModelScope.launch { SubmitSwapAction(viewModel).invoke() } },
        ),
        conditionsLbl = res.getString(
            StringResourceIds.buyback_kyc_summary_conditions,
            res.getString(StringResourceIds.buyback_kyc_summary_conditions_placeholder),
        ),
        rows = rows,
    )
}
