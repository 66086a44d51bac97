/*
 * Collects the upstream flow through a ThrottledCollector, so values arriving within
 * intervalMillis of the last forwarded one are dropped.
 */
package app.throttle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import kotlin.jvm.internal.Ref

class ThrottledCollectLambda(
    private val upstream: Flow<Any?>,
    private val intervalMillis: Long
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // A fresh timestamp holder for each collection starts at zero, so throttling state is
        // never shared between collectors and the first value passes unless intervalMillis exceeds
        // the current epoch time.
        val state = Ref.LongRef()

        upstream.collect(
            ThrottledCollector(
                lastEmitTime = state,
                intervalMillis = intervalMillis,
                downstream = collector
            )
        )
    }
}
