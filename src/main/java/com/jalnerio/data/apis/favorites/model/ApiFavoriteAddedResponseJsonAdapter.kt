package com.jalnerio.data.apis.favorites.model

import com.squareup.moshi.Moshi
import KP.n_2
import KP.r_2
import KP.t_2
import KP.y_2
import MP.e_2

class ApiFavoriteAddedResponseJsonAdapter(
    moshi: Moshi,
) : n_2<ApiFavoriteAddedResponse>() {
    private val options: r_2 = r_2.a("favoriteId")

    private val stringAdapter: n_2<String> = moshi.adapter(String::class.java, emptySet(), "favoriteId")

    override fun toString(): String = "GeneratedJsonAdapter(ApiFavoriteAddedResponse)"

    /**
     * Absent or null "favoriteId" throws; there is no fallback id.
     */
    override fun a(reader: t_2): ApiFavoriteAddedResponse {
        var favoriteId: String? = null
        reader.c()
        while (reader.n()) {
            when (reader.b0(options)) {
                0 -> // favoriteId
                    favoriteId = stringAdapter.a(reader) ?: throw e_2.k("favoriteId", "favoriteId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.d0()
                    // Keys other than "favoriteId" are skipped, not rejected.
                    reader.e0()
                }
            }
        }
        reader.e()
        return ApiFavoriteAddedResponse(
            favoriteId = favoriteId ?: throw e_2.e("favoriteId", "favoriteId", reader),
        )
    }

    /**
     * Output always has a single "favoriteId" key; passing null throws.
     */
    override fun f(writer: y_2, value: ApiFavoriteAddedResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("favoriteId")
        stringAdapter.f(writer, value.favoriteId)
        writer.d()
    }
}
