package com.jalnerio.features.buyback.funnel.kyc.fragment.summary

import app.buyback2.SummaryState
import app.resources10.StringResourceIds

/**
 * Draws the KYC summary: the header with the user's first name, one row per step (personal
 * information, shipping mode, bank details) marked when filled, and the legal notice.
 * Guess: plain form, the original binder is lost; the view model gives no row or validate
 * callbacks, so nothing here is clickable.
 */
internal fun BuybackSummaryFragment.setUiState(state: SummaryState) {
    val res = resources
    fun row(label: Int, filled: Boolean): String = res.getString(label) + if (filled) " \u2713" else ""
    with(binding.content) {
        summaryHeader.text = res.getString(StringResourceIds.buyback_kyc_summary_header, state.userFirstName)
        informationRow.text = row(StringResourceIds.buyback_kyc_summary_information, state.customerAddressId != null)
        shippingModeRow.text = row(StringResourceIds.buyback_kyc_summary_shipping_mode, state.shippingModeId != null)
        bankIdRow.text = row(StringResourceIds.buyback_kyc_summary_bank_id, state.isBankIdsFilled)
        legalNotice.text = res.getString(
            StringResourceIds.buyback_kyc_summary_conditions,
            res.getString(StringResourceIds.buyback_kyc_summary_conditions_placeholder),
        )
    }
}
