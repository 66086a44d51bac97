package app.payment.api

import com.jalnerio.data.apis.payment.model.response.entities.ApiPaymentNextAction.WebRedirection

/**
 * Holds only the shared redirect adapter in its companion; the class itself adds no members.
 */
abstract class PaymentActionAdapters {
    companion object {
        // Maps the redirect action type to WebRedirection; any other type decodes to null.
        @JvmField
        val webRedirectionAdapter =
            LP.d_2.b(PaymentActionAdapters::class.java)
                .d(WebRedirection::class.java, PaymentNextActionType.REDIRECT.value)
                .c(null)
    }
}
