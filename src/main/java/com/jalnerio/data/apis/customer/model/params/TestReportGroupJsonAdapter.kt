/*
 * Reads and writes TestReportGroup as a JSON object with a required string type and an optional
 * tests list, each handled by an adapter from the supplied Moshi. fromJson gathers fields in any
 * order and skips unknown keys. Whether tests appeared decides between a direct constructor call
 * and the reflective defaults constructor, whose lookup is cached in constructorRef. toJson always
 * writes both keys.
 */
package com.jalnerio.data.apis.customer.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ktlint:standard:property-naming", "DEPRECATION", "unused")
class TestReportGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TestReportGroup>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "tests")

    private val typeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "type"
    )

    /**
     * The list type is built at runtime because List<TestReport> is erased; its elements go
     * through Moshi's TestReport adapter.
     */
    private val testsAdapter: JsonAdapter<List<TestReport>> = moshi
        .adapter(
            Types.newParameterizedType(
                MutableList::class.java,
                TestReport::class.java
            ), emptySet(), "tests"
        )

    @Volatile
    private var constructorRef: Constructor<TestReportGroup>? =
        null

    override fun fromJson(reader: JsonReader): TestReportGroup {
        var type: String? = null
        var tests: List<TestReport>? = null
        // All bits start set, and clearing bit 1 (value 2) records that tests was supplied, so the
        // emptyList default is not needed.
        var mask: kotlin.Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = typeAdapter.fromJson(reader)
                    // An explicit JSON null for type fails here, while an absent type fails later
                    // through missingProperty.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }

                1 -> {
                    tests = testsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("tests", "tests", reader)

                    // For example, -1 and 0xfffffffd = 0xfffffffd, which is exactly the value
                    // tested after the loop.
                    mask = mask.and(0xfffffffd.toInt())
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This branch is reached only when tests was read as non-null, so the !! below cannot
        // fail.
        if (mask == 0xfffffffd.toInt()) {
            return TestReportGroup(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                tests = tests!!
            )
        } else {
            // With tests absent the mask is still -1, so bit 1 stays set and the defaults
            // constructor gives tests its emptyList default. The lookup runs once and is then
            // reused.
            val localConstructor: Constructor<TestReportGroup> =
                this.constructorRef ?: TestReportGroup::class.java.getDeclaredConstructor(
                    String::class.java, List::class.java, kotlin.Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // tests is null here and is not used because its mask bit is set, and null fills the
            // marker argument.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                tests,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TestReportGroup?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        typeAdapter.toJson(writer, value_.type)
        writer.name("tests")
        testsAdapter.toJson(writer, value_.tests)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"TestReportGroup"})"
}
