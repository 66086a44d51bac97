/*
 * Models a payment problem-detail error response that Moshi decodes, with the standard problem
 * fields plus a jalnerio object carrying the client's next action. detail and errors fall back to
 * an empty string and an empty list when absent, while type, title, status and jalnerio must be
 * present. The class plugs into FunctionalErrorInput by supplying an error provider that it looks
 * up from Koin's global container.
 */
package com.jalnerio.data.apis.payment.model.response

import api.model.FunctionalErrorInput
import api.model.FunctionalErrorProvider
import com.jalnerio.data.apis.core.model.BaseApiProblemDetail
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import org.koin.core.context.GlobalContext
import app.cart.util.PaymentProblemDetailMapper as ErrorProvider

/**
 * The jalnerio object is required, so a response without it fails to parse even though the other
 * fields are present.
 */
@JsonClass(generateAdapter = true)
data class ApiPaymentProblemDetail(
    @Json(name = "type")
    override val type: String,
    @Json(name = "title")
    override val title: String,
    @Json(name = "status")
    override val status: Int,
    @Json(name = "detail")
    override val detail: String = "",
    @Json(name = "errors")
    override val errors: List<BaseApiProblemDetail.Error> = emptyList(),
    @Json(name = "jalnerio")
    val jalnerio: JalneRio
) : FunctionalErrorInput() {

    /**
     * The lookup runs on every call and fails with an exception if Koin has not been started or no
     * matching definition is registered.
     */
    override fun errorProvider(): FunctionalErrorProvider =
        GlobalContext.get().get<ErrorProvider>()

    @JsonClass(generateAdapter = true)
    data class JalneRio(
        @Json(name = "nextAction")
        val nextAction: NextAction
    ) {
        // SHOW_ERROR is the only constant, so Moshi's enum adapter rejects any other nextAction
        // string and the whole problem detail fails to parse.
        enum class NextAction {
            @Json(name = "SHOW_ERROR")
            SHOW_ERROR;

            companion object
        }
    }
}
