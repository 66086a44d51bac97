/*
 * Builds OrderLineStateResponseJsonAdapter on a Moshi that holds adapters for the state enum, the
 * label tone and RFC 3339 dates, then checks how it handles unknown values, absent fields,
 * explicit nulls and a missing required field.
 */
package com.jalnerio.data.apis.user.model.response.orderlines

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import java.util.Date

/** An order line's state: unknown wire values fall back, and a state without enumState is refused. */
class OrderLineStateResponseJsonAdapterTest {

    /**
     * Each add registers an adapter for one type, so this adapter uses them for the enumState,
     * labelClass and date fields.
     */
    private val adapter = OrderLineStateResponseJsonAdapter(
        Moshi.Builder()
            .add(OrderLineStateResponse.EnumState::class.java, orderLineStateAdapter())
            .add(OrderLineStateResponse.LabelClass::class.java, nullSafeToneAdapter())
            .add(Date::class.java, Rfc3339DateJsonAdapter())
            .build()
    )

    @Test
    fun unknownStateAndToneFallBackAndAbsentFieldsStayNull() {
        // The unknown key extra is expected to be skipped without an error, and date, which is
        // absent, must read as null.
        val known = adapter.fromJson("""{"enumState":"PAID","label":"Paid","labelClass":"SUCCESS","extra":1}""")!!
        assertEquals(OrderLineStateResponse.EnumState.PAID, known.enumState)
        assertEquals(OrderLineStateResponse.LabelClass.SUCCESS, known.labelClass)
        assertNull(known.date)

        // Unrecognised wire values map to fallbacks rather than failing: LOST_IN_TRANSIT becomes
        // UNKNOWN and PURPLE becomes DEFAULT.
        val unknown = adapter.fromJson("""{"enumState":"LOST_IN_TRANSIT","labelClass":"PURPLE"}""")!!
        assertEquals(OrderLineStateResponse.EnumState.UNKNOWN, unknown.enumState)
        assertEquals(OrderLineStateResponse.LabelClass.DEFAULT, unknown.labelClass)
        // An explicit null labelClass stays null rather than becoming DEFAULT, so null and an
        // unrecognised value are kept apart.
        assertNull(adapter.fromJson("""{"enumState":"PAID","labelClass":null}""")!!.labelClass)
    }

    @Test
    fun missingOrNullStateIsRefused() {
        // Both a missing enumState and an explicit null one must throw JsonDataException, so
        // enumState is required and cannot be null.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"label":"Paid"}""") }
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"enumState":null}""") }
    }
}
