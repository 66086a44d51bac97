/*
 * Converts TestReportGroup to and from a JSON object with keys type and tests, handing each value
 * to an adapter from the Moshi instance. Reading tracks in a bit mask whether tests appeared. It
 * then calls the plain constructor, or, when tests was absent, a constructor found by reflection
 * that applies its default. That reflective constructor is looked up once and cached.
 */
package com.jalnerio.data.api.customer.model.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TestReportGroupJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TestReportGroup>() {
    /**
     * selectName returns the position in this list, so 0 means type and 1 means tests; reordering
     * it breaks the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "tests")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val listOfTestReportAdapter: JsonAdapter<List<TestReport>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TestReport::class.java),
        emptySet(), "tests")

    /**
     * Set on the first read that lacks tests; volatile so other threads see the stored
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TestReportGroup>? = null

    override fun fromJson(reader: JsonReader): TestReportGroup {
        var type: String? = null
        var tests: List<TestReport>? = null
        // Starts with all bits set; only bit 1 (tests) is ever cleared, so it ends as either -1 or
        // 0xfffffffd (-3).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                1 -> {
                    tests = listOfTestReportAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("tests", "tests", reader)
                    // Clear the "tests" bit: the value was present, so its default is not used
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"type":"a","tests":[]} leaves the mask at -3 and takes this branch; the bit is
        // cleared only after tests got a non-null list, which the cast relies on.
        if (mask0 == 0xfffffffd.toInt()) {
            return TestReportGroup(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                tests = tests as List<TestReport>
            )
        } else {
            // "tests" was absent: use the synthetic constructor that applies the default value
            val localConstructor: Constructor<TestReportGroup> = this.constructorRef
                ?: TestReportGroup::class.java.getDeclaredConstructor(String::class.java,
                    List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments are type, tests (null here), the mask telling the constructor which
            // defaults to apply, and null for the marker parameter.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                tests,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: TestReportGroup?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("tests")
        listOfTestReportAdapter.toJson(writer, value.tests)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TestReportGroup)"
}
