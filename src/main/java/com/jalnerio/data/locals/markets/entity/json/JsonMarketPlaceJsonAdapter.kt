package com.jalnerio.data.locals.markets.entity.json

import com.squareup.moshi.Moshi
import KP.O_2
import KP.n_2
import KP.r_2
import KP.t_2
import KP.y_2

import MP.e_2

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

/**
 * Reads and writes JsonMarketPlace. name and code are required; markets may be omitted.
 */
class JsonMarketPlaceJsonAdapter(moshi: Moshi) : n_2<JsonMarketPlace>() {
    /**
     * The order of these names fixes the indexes matched in the when below.
     */
    private val options: r_2 = r_2.a("name", "code", "markets")

    private val stringAdapter: n_2<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val marketsAdapter: n_2<List<JsonMarket>> = moshi.adapter(
        O_2.e(
            List::class.java,
            JsonMarket::class.java
        ), emptySet(), "markets"
    )

    @Volatile
    private var constructorCache: Constructor<JsonMarketPlace>? = null

    override fun a(reader: t_2): JsonMarketPlace {
        var name: String? = null
        var code: String? = null
        var markets: List<JsonMarket>? = null
        // Only bit 2 (markets) is ever cleared, since it is the sole field with a default.
        var mask_: Int = -1
        reader.c()
        while (reader.n()) {
            // -1 is a name not in options; its entry is skipped.
            when (reader.b0(options)) {
                -1 -> {
                    reader.d0();
                    reader.e0()
                }
                0 -> {
                    // A present but null name or code throws immediately. An absent one throws
                    // only after the whole object has been read.
                    name = stringAdapter.a(reader) ?:
                            throw e_2.k("name", "name", reader)
                }
                1 -> {
                    code = stringAdapter.a(reader) ?:
                            throw e_2.k("code", "code", reader)
                }
                2 -> {
                    markets = marketsAdapter.a(reader) ?:
                            throw e_2.k("markets", "markets", reader)
                    mask_ = mask_ and 4.inv()
                }
            }
        }
        reader.e()
        // -5 is -1 with bit 2 cleared, meaning markets was read, so the primary constructor can be
        // used.
        return if (mask_ == -5) {
            @Suppress("UNCHECKED_CAST")
            JsonMarketPlace(
                name ?: throw e_2.e("name", "name", reader),
                code ?: throw e_2.e("code", "code", reader),
                markets as List<JsonMarket>
            )
        } else {
            // This path is taken when markets was absent. The cached constructor takes the mask
            // and applies the empty-list default.
            val localConstructor: Constructor<JsonMarketPlace> = constructorCache ?:
                    JsonMarketPlace::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        e_2.c
                    ).also { constructorCache = it }
            // The trailing null fills the extra marker parameter of that constructor.
            localConstructor.newInstance(
                name ?: throw e_2.e("name", "name", reader),
                code ?: throw e_2.e("code", "code", reader),
                markets,
                mask_,
                null
            )
        }
    }

    /**
     * Null values are refused rather than written as JSON null.
     */
    override fun f(writer: y_2, value: JsonMarketPlace?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.k("name")
        stringAdapter.f(writer, value.name)
        writer.k("code")
        stringAdapter.f(writer, value.code)
        writer.k("markets")
        marketsAdapter.f(writer, value.markets)
        writer.d()
    }

    override fun toString(): String = "GeneratedJsonAdapter(JsonMarketPlace)"
}
