package com.jalnerio.data.api.product.model.response.faq

import ke1.j_2
import ke1.o_2

/**
 * "questions" is required; an empty array is accepted.
 */
@o_2(generateAdapter = true)
data class FAQResult(
    @j_2(name = "questions") val questions: List<FAQQuestionResult>
)
