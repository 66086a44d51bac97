package com.jalnerio.features.buyback.funnel.kyc.fragment.summary

import app.buyback2.SummaryState
import app.buyback.recap.toUiState
import app.resources10.StringResourceIds

/**
 * Draws the KYC summary: the header with the user's first name, one row per step (personal
 * information, shipping mode, bank details) marked when filled, the legal notice and the validate
 * button.
 * Guess: plain form, the original binder is lost; a row takes its click from the view model's
 * screen state for the same summary (its row's edit action).
 */
internal fun BuybackSummaryFragment.setUiState(state: SummaryState) {
    val res = resources
    fun row(label: Int, filled: Boolean): String = res.getString(label) + if (filled) " \u2713" else ""
    with(binding.content) {
        summaryHeader.text = res.getString(StringResourceIds.buyback_kyc_summary_header, state.userFirstName)
        informationRow.text = row(StringResourceIds.buyback_kyc_summary_information, state.customerAddressId != null)
        shippingModeRow.text = row(StringResourceIds.buyback_kyc_summary_shipping_mode, state.shippingModeId != null)
        bankIdRow.text = row(StringResourceIds.buyback_kyc_summary_bank_id, state.isBankIdsFilled)
        // Each row takes its click from the view model's screen state (its step's edit action).
        val uiState = state.toUiState(viewModel)
        val rows = uiState.rows
        informationRow.setOnClickListener { rows.informationRow.listItemUiState.onClick?.invoke() }
        shippingModeRow.setOnClickListener { rows.shippingRow.listItemUiState.onClick?.invoke() }
        bankIdRow.setOnClickListener { rows.bankIdRow.listItemUiState.onClick?.invoke() }
        // The validate button sends the sale (SubmitSwapAction) once the address and the shipping
        // mode are known, as the view model's screen state sets it.
        validateBtn.setText(StringResourceIds.buyback_kyc_summary_confirm_action)
        validateBtn.isEnabled = uiState.validateBtn.enabled
        validateBtn.setOnClickListener { uiState.validateBtn.onClick() }
        legalNotice.text = res.getString(
            StringResourceIds.buyback_kyc_summary_conditions,
            res.getString(StringResourceIds.buyback_kyc_summary_conditions_placeholder),
        )
    }
}
