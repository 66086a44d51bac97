package com.jalnerio.data.apis.favorites.model

import com.squareup.moshi.Moshi
import KP.n_2
import KP.r_2
import KP.t_2
import KP.y_2
import MP.e_2

class ApiFavoriteImageJsonAdapter(
    moshi: Moshi,
) : n_2<ApiFavoriteImage>() {
    /**
     * Option indexes follow this order: 0 is "url", 1 is "alt".
     */
    private val options: r_2 = r_2.a("url", "alt")

    /**
     * One string adapter serves both fields since they share a type.
     */
    private val stringAdapter: n_2<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = "GeneratedJsonAdapter(ApiFavoriteImage)"

    /**
     * A null or missing url or alt throws; when a key repeats, the last value wins.
     */
    override fun a(reader: t_2): ApiFavoriteImage {
        var url: String? = null
        var alt: String? = null
        reader.c()
        while (reader.n()) {
            when (reader.b0(options)) {
                0 -> // url
                    url = stringAdapter.a(reader) ?: throw e_2.k("url", "url", reader)
                1 -> // alt
                    alt = stringAdapter.a(reader) ?: throw e_2.k("alt", "alt", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.d0()
                    reader.e0()
                }
            }
        }
        reader.e()
        return ApiFavoriteImage(
            url = url ?: throw e_2.e("url", "url", reader),
            alt = alt ?: throw e_2.e("alt", "alt", reader),
        )
    }

    /**
     * Writes url then alt; a null value throws.
     */
    override fun f(writer: y_2, value: ApiFavoriteImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("url")
        stringAdapter.f(writer, value.url)
        writer.k("alt")
        stringAdapter.f(writer, value.alt)
        writer.d()
    }
}
