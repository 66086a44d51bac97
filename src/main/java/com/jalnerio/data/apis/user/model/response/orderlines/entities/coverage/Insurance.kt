/*
 * Holds an insurance coverage as read from JSON. Dates, duration and price are required, while
 * payment frequency, URL, cancellation, termination and state are optional. It converts to a
 * domain insurance whose type the caller supplies.
 */
package com.jalnerio.data.apis.user.model.response.orderlines.entities.coverage

import apimodel.ApiInsuranceState
import apimodel.ApiPaymentFrequency
import com.jalnerio.data.apis.core.model.ApiPrice
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import domain.DomainInsurance
import domain.DomainInsuranceType
import domain.DomainPaymentFrequency
import java.util.Date
import app.mapper.DomainMappable
import app.mapper.DomainModel

@JsonClass(generateAdapter = true)
data class Insurance(
    @Json(name = "endDate")
    val endDate: Date,
    @Json(name = "startDate")
    val startDate: Date,
    @Json(name = "duration")
    val duration: Int,
    @Json(name = "id")
    val id: Long?,
    @Json(name = "price")
    val price: ApiPrice,
    @Json(name = "paymentFrequency")
    val paymentFrequency: ApiPaymentFrequency = ApiPaymentFrequency.UNIQUE,
    @Json(name = "termsAndConditionsUrl")
    val termsAndConditionsUrl: String? = null,
    @Json(name = "cancellationDate")
    val cancellationDate: Date? = null,
    @Json(name = "terminationDate")
    val terminationDate: Date? = null,
    @Json(name = "state")
    val state: ApiInsuranceState? = null
) : DomainMappable<DomainModel> {
    /**
     * Payment frequency maps MONTHLY to MONTHLY and every other value, including the UNIQUE
     * default, to UNIQUE; the nullable state is mapped only when present.
     */
    fun mapToDomainWithType(type: DomainInsuranceType): DomainInsurance = DomainInsurance(
        id = id,
        endDate = endDate,
        startDate = startDate,
        duration = duration,
        price = price.mapToDomain(),
        paymentFrequency = when (paymentFrequency) {
            ApiPaymentFrequency.MONTHLY -> DomainPaymentFrequency.MONTHLY
            else -> DomainPaymentFrequency.UNIQUE
        },
        type = type,
        termsAndConditionsUrl = termsAndConditionsUrl,
        cancellationDate = cancellationDate,
        terminationDate = terminationDate,
        state = state?.mapToDomain()
    )

    /**
     * Always throws, so generic DomainMappable callers cannot convert an insurance; the type that
     * mapToDomainWithType needs is not a field of this class.
     */
    override fun mapToDomain(): DomainModel =
        throw UnsupportedOperationException("Use mapToDomain(DomainInsuranceType) instead")
}
