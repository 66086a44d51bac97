package com.jalnerio.data.apis.reviews.model.collection.newFunnel

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

@JsonClass(generateAdapter = true)
data class ApiNewReviewCollection(
    @Json(name = "product") val product: ApiReviewCollectionProduct,
    @Json(name = "answers") val answers: List<o7.Answer>,
    @Json(name = "steps") val steps: List<ApiReviewCollectionStep>
) {
    /**
     * Picks the Answer subtype from a type label, TEXTAREA or RATING_BAR.
     */
    companion object {
        val answerTypeFactory: PolymorphicJsonAdapterFactory<o7.Answer> = PolymorphicJsonAdapterFactory.of(o7.Answer::class.java)
            .withSubtype(
                ApiReviewCollectionAnswerTextArea::class.java,
                o7.AnswerType.TEXTAREA.label
            )
            .withSubtype(
                ApiReviewCollectionAnswerRatingBar::class.java,
                o7.AnswerType.RATING_BAR.label
            )
            .withDefaultValue(null)
    }
}
