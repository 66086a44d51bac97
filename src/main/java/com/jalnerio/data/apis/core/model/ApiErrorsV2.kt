/*
 * Holds the errors array of an error response and maps it to FunctionalErrors, turning each entry
 * into a FunctionalError and keeping the list order.
 */
package com.jalnerio.data.apis.core.model

import app.error3.FunctionalError
import app.mapper.DomainMappable
import com.jalnerio.data.models.common.error.FunctionalErrors
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiErrorsV2(
    @Json(name = "errors") public val errors: List<ApiError>
) : DomainMappable<FunctionalErrors> {
    @JsonClass(generateAdapter = true)
    public data class ApiError(
        @Json(name = "code") public val code: String,
        @Json(name = "message") public val message: String
    ): DomainMappable<FunctionalError> {
        override fun mapToDomain(): FunctionalError = FunctionalError(code, message)
    }

    /**
     * Only the error list comes from the response. The other four arguments are always the fixed
     * values "", "", -1 and "".
     */
    override fun mapToDomain(): FunctionalErrors =
        FunctionalErrors(
            "",
            "",
            -1,
            "",
            ArrayList(errors.map(ApiError::mapToDomain))
        )
}
