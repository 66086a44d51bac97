package app.throttle

import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

// Passes a value on only when at least intervalMillis have gone by since the last value passed on.
internal class ThrottledCollector(
    private val lastEmitTime: Ref.LongRef,
    private val intervalMillis: Long,
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val now = System.currentTimeMillis()

        // Values arriving inside the interval are dropped, not queued; the time is stamped before
        // calling downstream.
        if (now - lastEmitTime.element >= intervalMillis) {
            lastEmitTime.element = now
            downstream.emit(value)
        }
    }
}
