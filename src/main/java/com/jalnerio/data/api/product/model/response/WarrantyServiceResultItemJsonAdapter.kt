package com.jalnerio.data.api.product.model.response

import ke1.b0_2
import ke1.n_2
import ke1.q_2
import ke1.u_2
import ke1.y_2
import me1.b_2
import servicetype.WarrantyServiceTypeResult

/**
 * Reads and writes WarrantyServiceResultItem as a JSON object with "title", "type" and "texts";
 * all three are required.
 */
internal class WarrantyServiceResultItemJsonAdapter(moshi: y_2) : n_2<WarrantyServiceResultItem>() {
    /**
     * Option indexes follow this order and must match the branches in b.
     */
    private val options: q_2.a_2 = q_2.a_2.a("title", "type", "texts")
    private val titleAdapter: n_2<String> = moshi.c<String>(String::class.java, emptySet(), "title")
    private val typeAdapter: n_2<WarrantyServiceTypeResult> = moshi.c<WarrantyServiceTypeResult>(WarrantyServiceTypeResult::class.java, emptySet(), "type")
    private val textsAdapter: n_2<List<String>> = moshi.c<List<String>>(b0_2.d(List::class.java, String::class.java), emptySet(), "texts")

    override fun b(reader: q_2): WarrantyServiceResultItem {
        var title: String? = null
        var type: WarrantyServiceTypeResult? = null
        var texts: List<String>? = null
        reader.c()
        while (reader.q()) {
            when (reader.K(this.options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.R()
                    reader.S()
                }

                0 -> {
                    // An explicit JSON null is rejected here, even though a later key could
                    // otherwise supply the value.
                    title = this.titleAdapter.b(reader) ?: throw b_2.k("title", "title", reader)
                }

                1 -> {
                    type = this.typeAdapter.b(reader) ?: throw b_2.k("type", "type", reader)
                }

                2 -> {
                    texts = this.textsAdapter.b(reader) ?: throw b_2.k("texts", "texts", reader)
                }
            }
        }
        // All three values must have been seen by now; any key absent from the object throws
        // below, since the class takes no defaults here.
        reader.e()
        return WarrantyServiceResultItem(
            title = title ?: throw b_2.e("title", "title", reader),
            type = type ?: throw b_2.e("type", "type", reader),
            texts = texts ?: throw b_2.e("texts", "texts", reader),
        )
    }

    override fun e(writer: u_2, value: WarrantyServiceResultItem?) {
        if (value == null) {
            // Only non-null values are written; callers needing nulls must wrap this adapter.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.c()
            writer.r("title")
            this.titleAdapter.e(writer, value.title)
            writer.r("type")
            this.typeAdapter.e(writer, value.type)
            writer.r("texts")
            this.textsAdapter.e(writer, value.texts)
            writer.k()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WarrantyServiceResultItem)"
    }
}
