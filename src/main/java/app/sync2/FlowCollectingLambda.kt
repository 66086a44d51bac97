/*
 * Suspend callback that wraps sourceFlow and targetFlow in a StateReader, passes it through
 * Z0.q_2.V and hands each value to collector via ValueHandler.
 */
package app.sync2

import handlers.ValueHandler
import readers.StateReader

internal class FlowCollectingLambda(
    private val sourceFlow: Z0.b0_2,
    private val targetFlow: Z0.b0_2,
    private val collector: J0.c_2,
) : suspend (ER.E) -> Unit {
    override suspend fun invoke(scope: ER.E) {
        val flow = Z0.q_2.V(StateReader(sourceFlow, 10, targetFlow))
        val onValue = ValueHandler(17, collector)
        flow.d(HR.V_2(onValue, 13))
    }
}
