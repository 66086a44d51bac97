package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.Moshi
import KP.n_2
import KP.r_2
import KP.t_2
import KP.y_2

import MP.e_2

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

/**
 * Reads and writes JsonSearch. All three fields are optional.
 */
class JsonSearchJsonAdapter internal constructor(
    moshi: Moshi
) : n_2<JsonSearch>() {
    /**
     * Index order here must match the when branches.
     */
    private val options = r_2.a(
        "backboxWinner",
        "landingPages",
        "analytics"
    )

    private val stringAdapter = moshi.a<String>(
        String::class.java,
        emptySet(),
        "backboxWinner"
    )

    @Volatile
    private var constructorRef: Constructor<JsonSearch>? = null

    override fun a(reader: t_2): JsonSearch {
        var backboxWinner: String? = null
        var landingPages: String? = null
        var analytics: String? = null
        // Bits 0, 1 and 2 track backboxWinner, landingPages and analytics. A cleared bit means the
        // value came from the input.
        var localMask__ = -1
        reader.c()

        while (reader.n()) {
            when (reader.b0(options)) {
                -1 -> {
                    reader.d0()
                    reader.e0()
                }

                0 -> {
                    // A key that is present but null throws instead of taking the default.
                    backboxWinner = stringAdapter.a(reader)
                        ?: throw e_2.k("backboxWinner", "backboxWinner", reader)
                    localMask__ = localMask__ and 1.inv()
                }

                1 -> {
                    landingPages = stringAdapter.a(reader)
                        ?: throw e_2.k("landingPages", "landingPages", reader)
                    localMask__ = localMask__ and 2.inv()
                }

                2 -> {
                    analytics = stringAdapter.a(reader)
                        ?: throw e_2.k("analytics", "analytics", reader)
                    localMask__ = localMask__ and 4.inv()
                }
            }
        }
        reader.e()
        // 7.inv() is -8: all three bits are cleared, so every value was read and the plain
        // constructor applies.
        if (localMask__ == 7.inv()) {
            return JsonSearch(
                backboxWinner = backboxWinner as String,
                landingPages = landingPages as String,
                analytics = analytics as String
            )
        } else {
            // At least one key was missing. The mask tells this constructor which parameters to
            // default.
            val localConstructor = this.constructorRef
                ?: JsonSearch::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    e_2.c
                ).also { this.constructorRef = it }

            return localConstructor.newInstance(
                backboxWinner,
                landingPages,
                analytics,
                localMask__,
                null
            )
        }
    }

    /**
     * Writing null is refused; the value must be non-null.
     */
    override fun f(writer: y_2, value: JsonSearch?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.c()
        writer.k("backboxWinner")
        stringAdapter.f(writer, value.backboxWinner)
        writer.k("landingPages")
        stringAdapter.f(writer, value.landingPages)
        writer.k("analytics")
        stringAdapter.f(writer, value.analytics)
        writer.d()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(")
        append("JsonSearch")
        append(')')
    }
}
