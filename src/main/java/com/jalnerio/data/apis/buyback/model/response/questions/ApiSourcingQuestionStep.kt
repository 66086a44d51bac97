/*
 * Holds one question step as Moshi reads it, with infoBlock optional and defaulting to null, and
 * converts the step to BuybackQuestionStep.
 */
package com.jalnerio.data.apis.buyback.model.response.questions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import buyback2.BuybackQuestionInfoBlock
import buyback2.BuybackQuestionStep
import buyback2.BuybackQuestionStepKey
import app.mapper.DomainMappable

@JsonClass(generateAdapter = true)
data class ApiSourcingQuestionStep(
    @Json(name = "active") val active: Boolean,
    @Json(name = "completed") val completed: Boolean,
    @Json(name = "key") val key: String,
    @Json(name = "label") val label: String,
    @Json(name = "infoBlock") val infoBlock: ApiQuestionInfoBlock? = null
) : DomainMappable<BuybackQuestionStep> {

    /**
     * key is wrapped in BuybackQuestionStepKey and label becomes title. The positional null fills
     * the parameter after title, and a null infoBlock maps to null.
     */
    override fun mapToDomain() =
        BuybackQuestionStep(
            active = active,
            completed = completed,
            key = BuybackQuestionStepKey(key),
            title = label,
            null,
            infoBlock = infoBlock?.run {
                // icon is converted through its own mapToDomain, while title and paragraphs pass
                // through unchanged.
                BuybackQuestionInfoBlock(
                    icon = icon.mapToDomain(),
                    title = title,
                    paragraphs = paragraphs
                )
            }
        )
}
