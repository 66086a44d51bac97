/*
 * Stamps the current time into a mutable LongRef and pairs it with a fresh BooleanRef and the
 * downstream collector in a TimedCollector. It then collects the CombinedLoadingFlow into that
 * collector.
 */
package app.analytics5

import flow.CombinedLoadingFlow
import kotlinx.coroutines.flow.FlowCollector
import flow.TimedCollector
import kotlin.jvm.internal.Ref

class TimedCoroutine(val collector: CombinedLoadingFlow) {
    suspend operator fun invoke(value: FlowCollector) {
        val startTime = Ref.LongRef()
        startTime.element = System.currentTimeMillis()
        
        val counter = Ref.BooleanRef()
        val timedCollector = TimedCollector(startTime, counter, value, 4)
        
        collector.collect(timedCollector)
    }
}
