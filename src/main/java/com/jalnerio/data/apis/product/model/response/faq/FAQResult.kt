/*
 * Holds the parsed FAQ questions and maps them to catalog FaqQuestion values.
 */
package com.jalnerio.data.apis.product.model.response.faq

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.catalog.model.FaqQuestion

@JsonClass(generateAdapter = true)
data class FAQResult(
    @Json(name = "questions") val questions: List<FAQQuestionResult>,
) {
    /**
     * Keeps the list order and passes text before title.
     */
    fun toPairs(): ArrayList<FaqQuestion> =
        questions.mapTo(ArrayList(questions.size)) { FaqQuestion(it.text, it.title) }
}
