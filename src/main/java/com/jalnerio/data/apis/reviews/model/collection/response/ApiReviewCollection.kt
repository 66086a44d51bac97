package com.jalnerio.data.apis.reviews.model.collection.response

import answers.Answer as ReviewCollectionAnswer
import answers.AnswerType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

/**
 * Review collection of one order line (ReviewsService.getReviewCollection): the product, the
 * answers already given and the steps with their questions.
 */
@JsonClass(generateAdapter = true)
public data class ApiReviewCollection(
    @Json(name = "product") public val product: ApiReviewCollectionProduct,
    @Json(name = "answers") public val answers: List<ReviewCollectionAnswer>,
    @Json(name = "steps") public val steps: List<ApiReviewCollectionStep>,
) {
    /**
     * Picks the answer subtype from its "type" label; an unknown label decodes to null.
     */
    public companion object {
        public val adapterFactory: PolymorphicJsonAdapterFactory<ReviewCollectionAnswer> =
            PolymorphicJsonAdapterFactory.of(ReviewCollectionAnswer::class.java, "type")
                .withSubtype(ApiReviewCollectionAnswerTextArea::class.java, AnswerType.TEXTAREA.label)
                .withSubtype(ApiReviewCollectionAnswerRatingBar::class.java, AnswerType.RATING_BAR.label)
                .withSubtype(ApiReviewCollectionAnswerFileUpload::class.java, AnswerType.FILE_UPLOAD.label)
                .withDefaultValue(null)
    }
}
