/*
 * Sends a refusal for the current order's counter offer while the reject button shows a spinner.
 * On success it publishes a not-accepted result; on failure it restores the button and shows the
 * default error text.
 */
package app.base5

import app.buyback.params.AcceptanceResult
import app.resources10.StringResourceIds
import app.serialization.LiveDataUtils
import buyback4.ConsentResult
import com.bumptech.glide.c_2

suspend fun SettingsViewModel.rejectCounterOffer() {
    updateRejectButton(shouldLoad = true)
    val result = answerCounterOffer.fetchConsent(params.orderId.id, ConsentResult.REFUSED)
    if (result.isSuccess) {
        LiveDataUtils.setLiveDataValue(getCounterOfferState, AcceptanceResult(isAccepted = false))
    } else if (result.exceptionOrNull() != null) {
        // The spinner is cleared only on failure; after success the button stays loading while the
        // result is set.
        updateRejectButton(shouldLoad = false)
        c_2.k0(
            this,
            res.getString(StringResourceIds.error_message_default),
            "",
        )
    }
}
