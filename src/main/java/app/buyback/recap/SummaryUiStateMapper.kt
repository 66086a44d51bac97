package app.buyback.recap

import androidx.lifecycle.viewModelScope
import app.buyback2.SummaryState
import app.resources10.StringResourceIds
import analytics.events2.TapEvent
import app.analytics8.AnalyticsProperty
import app.analytics8.UiActionEvent
import app.navigation.ext.navigate
import app.params.AnalyticsParameter
import buyback.funnel.destinations.BankingInfoDestination
import buyback.funnel.destinations.ShippingModeDestination
import buyback.funnel.destinations.UserInfoDestination
import buyback.summary.BuybackSummaryUiState
import buyback.summary.SummaryListRows
import buyback.summary.ValidateButton
import coroutines.CoroutineErrorHandler
import kotlinx.coroutines.launch

/**
 * The KYC summary's screen state, as BuybackRecapViewModel maps each summary (written from its
 * call; the original mapper is lost): the title, the header with the user's first name, one row per
 * step (KycRowFactory marks it done), the validate button (it sends the order once the address and
 * the shipping mode are known) and the conditions text.
 * The rows' clicks are the view model's edit actions, as the merged group's clauses 7, 8 and 9 run
 * them (LostScreenActionCallback; the group is not built): the tap is tracked, then the step's
 * destination is posted.
 */
internal fun SummaryState.toUiState(viewModel: BuybackRecapViewModel): BuybackSummaryUiState {
    val res = viewModel.res
    val rows = SummaryListRows(
        informationRow = viewModel.mapper.build(
            onClick = {
                editTap(viewModel, UiActionEvent.BUYBACK_EDIT_CIVILITY_INFO)
                viewModel.navigate(viewModel.navigationEvents, UserInfoDestination(viewModel.navParams))
            },
            isCompleted = customerAddressId != null,
        ),
        shippingRow = viewModel.mapper.build(
            onClick = {
                editTap(viewModel, UiActionEvent.BUYBACK_EDIT_SHIPPING_PREFERENCES)
                viewModel.navigate(viewModel.navigationEvents, ShippingModeDestination(navParam = viewModel.navParams))
            },
            isCompleted = shippingModeId != null,
        ),
        bankIdRow = viewModel.mapper.build(
            onClick = {
                editTap(viewModel, UiActionEvent.EDIT_BANKING_INFOS)
                // Only the journey of the nav params is passed on.
                viewModel.navigate(viewModel.navigationEvents, BankingInfoDestination(journey = viewModel.navParams.journey))
            },
            isCompleted = isBankIdsFilled,
        ),
    )
    return BuybackSummaryUiState(
        title = res.getString(StringResourceIds.buyback_kyc_summary_title),
        header = res.getString(StringResourceIds.buyback_kyc_summary_header, userFirstName),
        validateBtn = ValidateButton(
            enabled = customerAddressId != null && shippingModeId != null,
            showLoading = false,
            // A refused sale goes to the error handler, as the first commit's validate action
            // (ScreenActionCallback clause 10) launches submitSwap with its exception handler.
            onClick = { viewModel.viewModelScope.launch(CoroutineErrorHandler) { SubmitSwapAction(viewModel).invoke() } },
        ),
        conditionsLbl = res.getString(
            StringResourceIds.buyback_kyc_summary_conditions,
            res.getString(StringResourceIds.buyback_kyc_summary_conditions_placeholder),
        ),
        rows = rows,
    )
}

// A row's edit tap, tracked before its step opens.
private fun editTap(viewModel: BuybackRecapViewModel, action: UiActionEvent) =
    viewModel.sendEvent(object : TapEvent(listOf(AnalyticsParameter(AnalyticsProperty.TAP_NAME, action.value))) {})
