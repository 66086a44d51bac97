/*
 * Describes an insurance offer as it arrives in product JSON and maps it to the domain Insurance
 * model. The fields benefits, id, price and title have no defaults. The rest fall back to null,
 * false, an empty list or an empty string when absent. Nested compliancy and coverage kinds are
 * converted during mapping.
 */
package com.jalnerio.data.apis.core.model.product

import com.jalnerio.data.apis.core.model.ApiPrice
import com.jalnerio.data.models.common.product.insurance.ProductInsurance.CoverageKind
import insurance.Container
import insurance.Insurance
import app.mapper.DomainMappable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ApiProductInsurance(
    @Json(name = "benefits")
    val benefits: ApiBenefits,
    @Json(name = "compliancy")
    val compliancy: ApiInsuranceCompliancy? = null,
    @Json(name = "defaultOffer")
    val isDefaultOffer: Boolean? = null,
    @Json(name = "id")
    val id: Long,
    @Json(name = "image")
    val imageUrl: String? = null,
    @Json(name = "price")
    val price: ApiPrice,
    @Json(name = "title")
    val title: String,
    @Json(name = "selected")
    val isSelected: Boolean? = null,
    @Json(name = "isRecommended")
    val isRecommended: Boolean = false,
    @Json(name = "coverageKinds")
    val coverageKinds: List<ApiCoverageKind> = emptyList(),
    @Json(name = "totalCoverageDurationText")
    val totalCoverageDurationText: String = "",
    @Json(name = "isMonthly")
    val isMonthly: Boolean = false,
) : DomainMappable<Insurance> {
    /**
     * selected takes the explicit flag first, then defaultOffer, then false; for example, selected
     * absent and defaultOffer true gives selected true. A missing compliancy becomes a Container()
     * with its own defaults; otherwise each of its documents is mapped.
     */
    override fun mapToDomain(): Insurance {
        return Insurance(promotionId = id, title = title, imageUrl = imageUrl, price = price.mapToDomain(),
            selected = isSelected ?: isDefaultOffer ?: false, recommended = isRecommended,
            defaultOffer = isDefaultOffer ?: false, content = benefits.long, compliancy = if (compliancy !=
                null) Container(docs = compliancy.documents.map { it.mapToDomain() },
                isUserAgreementRequired = compliancy.isUserAgreementRequired) else Container(),
            coverageKinds = coverageKinds.map { kind ->
                when (kind) {
                    // UNKNOWN falls to the else branch and becomes CoverageKind.UNKNOWN.
                    ApiCoverageKind.WARRANTY_EXTENSION -> CoverageKind.WARRANTY_EXTENSION
                    ApiCoverageKind.THEFT -> CoverageKind.THEFT
                    ApiCoverageKind.DAMAGE -> CoverageKind.DAMAGE
                    else -> CoverageKind.UNKNOWN
                }
            }, totalCoverageDurationText = totalCoverageDurationText, isMonthly = isMonthly)
    }

    public enum class ApiCoverageKind {
        @Json(name = "DAMAGE")
        DAMAGE,
        @Json(name = "THEFT")
        THEFT,
        @Json(name = "WARRANTY_EXTENSION")
        WARRANTY_EXTENSION,
        UNKNOWN;

        public companion object
    }
}
