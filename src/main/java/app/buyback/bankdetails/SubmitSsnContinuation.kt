/*
 * Submits a social security number on the view model's scope and marks the call-to-action as
 * loading for the duration. On success it posts the submitted number as fetch params to the events
 * live data. On failure it builds an error banner from the network-unavailable text.
 */
package app.buyback.bankdetails

import androidx.lifecycle.viewModelScope
import rx.MultiTypeFactory
import app.buyback.bankdetails.IdentityViewModelBase.Companion.setCtaLoading
import app.buyback.params.SsnFetchParams
import app.resources10.R
import app.serialization.postEvent
import com.bumptech.glide.c_2
import kotlinx.coroutines.launch

fun IdentityViewModelBase.submitSsn(socialSecurityNumber: String) {
    viewModelScope.launch {
        setCtaLoading(true)
        val submitResult = loadState(socialSecurityNumber)
        if (submitResult.isSuccess) {
            eventsLiveData.postEvent(SsnFetchParams(socialSecurityNumber))
        } else {
            c_2.n0(
                this@submitSsn,
                MultiTypeFactory.createErrorBanner(
                    errorDescription = res.getString(R.string.error_network_unavailable_description)
                )
            )
        }
        // Runs after either branch, so loading ends on success and failure alike.
        setCtaLoading(false)
    }
}
