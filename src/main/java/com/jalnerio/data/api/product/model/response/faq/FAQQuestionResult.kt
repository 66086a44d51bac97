package com.jalnerio.data.api.product.model.response.faq

import ke1.j_2
import ke1.o_2

/**
 * Both fields are required; there are no defaults.
 */
@o_2(generateAdapter = true)
data class FAQQuestionResult(
    @j_2(name = "text") val text: String,
    @j_2(name = "title") val title: String,
)
