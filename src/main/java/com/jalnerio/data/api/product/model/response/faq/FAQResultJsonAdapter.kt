package com.jalnerio.data.api.product.model.response.faq

import ke1.b0_2
import ke1.n_2
import ke1.q_2
import ke1.u_2
import ke1.y_2
import me1.b_2

/**
 * Reads and writes FAQResult as an object holding only "questions".
 */
internal class FAQResultJsonAdapter(moshi: y_2) : n_2<FAQResult>() {
    private val options: q_2.a_2 = q_2.a_2.a("questions")
    private val questionsAdapter: n_2<List<FAQQuestionResult>> = moshi.c<List<FAQQuestionResult>>(b0_2.d(List::class.java, FAQQuestionResult::class.java), emptySet(), "questions")

    override fun b(reader: q_2): FAQResult {
        var lis: List<FAQQuestionResult>? = null
        reader.c()
        while (reader.q()) {
            when (reader.K(this.options)) {
                -1 -> {
                    reader.R()
                    reader.S()
                }

                0 -> {
                    // A null "questions" value throws; nulls inside the list are left to the list
                    // adapter.
                    lis = this.questionsAdapter.b(reader) ?: throw b_2.k("questions", "questions", reader)
                }
            }
        }
        // Absence of the "questions" key fails below since no default exists.
        reader.e()
        return FAQResult(
            questions = lis ?: throw b_2.e("questions", "questions", reader)
        )
    }

    override fun e(writer: u_2, value: FAQResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.c()
            writer.r("questions")
            this.questionsAdapter.e(writer, value.questions)
            writer.k()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(FAQResult)"
    }
}
