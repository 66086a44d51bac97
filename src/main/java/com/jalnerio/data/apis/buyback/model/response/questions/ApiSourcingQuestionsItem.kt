/*
 * Pairs a list of questions with an optional step and maps both into a Form.
 */
package com.jalnerio.data.apis.buyback.model.response.questions

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import buyback2.Form
import app.mapper.DomainMappable
import app.mapper.DomainModel

@JsonClass(generateAdapter = true)
data class ApiSourcingQuestionsItem(
    @Json(name = "questions") val questions: List<ApiSourcingQuestion> = emptyList(),
    @Json(name = "step") val step: ApiSourcingQuestionStep?
) : DomainMappable<DomainModel> {

    /**
     * Each question is converted through its own mapToDomain in order, and an absent step gives a
     * null step. The result is typed as DomainModel rather than Form.
     */
    override fun mapToDomain(): DomainModel =
        Form(
            questions = questions.map { it.mapToDomain() },
            step = step?.mapToDomain()
        )
}
