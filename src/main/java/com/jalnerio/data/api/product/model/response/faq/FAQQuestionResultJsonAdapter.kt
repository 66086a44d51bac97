package com.jalnerio.data.api.product.model.response.faq

import ke1.n_2
import ke1.q_2
import ke1.u_2
import ke1.y_2
import me1.b_2

/**
 * One String adapter serves both "text" and "title".
 */
internal class FAQQuestionResultJsonAdapter(moshi: y_2) : n_2<FAQQuestionResult>() {
    private val options: q_2.a_2 = q_2.a_2.a("text", "title")
    private val stringAdapter: n_2<String> = moshi.c<String>(String::class.java, emptySet(), "text")

    override fun b(reader: q_2): FAQQuestionResult {
        var text: String? = null
        var title: String? = null
        reader.c()
        while (reader.q()) {
            when (reader.K(this.options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                }

                0 -> {
                    // An explicit JSON null throws rather than leaving the field unset.
                    text = this.stringAdapter.b(reader) ?: throw b_2.k("text", "text", reader)
                }

                1 -> {
                    title = this.stringAdapter.b(reader) ?: throw b_2.k("title", "title", reader)
                }
            }
        }
        // A missing "text" or "title" key throws here, naming the absent property.
        reader.e()
        return FAQQuestionResult(
            text = text ?: throw b_2.e("text", "text", reader),
            title = title ?: throw b_2.e("title", "title", reader),
        )
    }

    override fun e(writer: u_2, value: FAQQuestionResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.c()
            writer.r("text")
            this.stringAdapter.e(writer, value.text)
            writer.r("title")
            this.stringAdapter.e(writer, value.title)
            writer.k()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FAQQuestionResult)"
    }
}
