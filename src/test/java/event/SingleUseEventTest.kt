package event

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** One-shot UI events (navigation, dialogs, messages) reach their observer once only. */
class SingleUseEventTest {

    @Test
    fun contentIsDeliveredOnceThenNeverAgain() {
        val event = SingleUseEvent("open-cart")
        val delivered = mutableListOf<Any?>()

        event.ifNotHandled { delivered += it }
        event.ifNotHandled { delivered += it }

        assertEquals(listOf<Any?>("open-cart"), delivered)
        assertNull(event.consume())
        // a consumed event is not the same as a fresh one with the same content
        assertNotEquals(SingleUseEvent("open-cart"), event)
    }
}
