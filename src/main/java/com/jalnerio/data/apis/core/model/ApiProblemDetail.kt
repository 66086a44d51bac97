/*
 * Carries an API problem response with required type, title and status, and with detail and errors
 * that default to empty, as a FunctionalErrorInput. Its error provider is fetched from the global
 * Koin container on each call.
 */
package com.jalnerio.data.apis.core.model

import org.koin.core.context.GlobalContext
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import api.model.FunctionalErrorInput
import api.model.FunctionalErrorProvider
import api.model.FunctionalErrorSource

@JsonClass(generateAdapter = true)
data class ApiProblemDetail(
    @Json(name = "type") override val type: String,
    @Json(name = "title") override val title: String,
    @Json(name = "status") override val status: Int,
    @Json(name = "detail") override val detail: String = "",
    @Json(name = "errors") override val errors: List<BaseApiProblemDetail.Error> = emptyList()
) : FunctionalErrorInput() {
    // Resolved from the global Koin container; throws if Koin has not been started.
    override fun errorProvider(): FunctionalErrorProvider = GlobalContext.get().get<FunctionalErrorSource>()
}
