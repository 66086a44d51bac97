/*
 * Models the review collection response and holds a polymorphic factory that picks each Answer's
 * subtype from its type field. The TEXTAREA and RATING_BAR labels select the text-area and
 * rating-bar answer classes, and any other label decodes to null instead of failing. The factory
 * applies only once it is added to a Moshi builder.
 */
package com.jalnerio.data.apis.reviews.model.collection.newFunnel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

@JsonClass(generateAdapter = true)
data class ApiNewReviewCollection(
    @Json(name = "product") val product: ApiReviewCollectionProduct,
    @Json(name = "answers") val answers: List<answers.Answer>,
    @Json(name = "steps") val steps: List<ApiReviewCollectionStep>
) {
    companion object {
        val answerTypeFactory: PolymorphicJsonAdapterFactory<answers.Answer> = PolymorphicJsonAdapterFactory.of(answers.Answer::class.java, "type")
            .withSubtype(
                ApiReviewCollectionAnswerTextArea::class.java,
                answers.AnswerType.TEXTAREA.label
            )
            .withSubtype(
                ApiReviewCollectionAnswerRatingBar::class.java,
                answers.AnswerType.RATING_BAR.label
            )
            .withDefaultValue(null)
    }
}
