// Stand-in for kotlinx.coroutines' internal ThreadState (lost name app.coroutines.ThreadContextState):
// the fold state that updateThreadContext fills, one slot per ThreadContextElement of the context.
package app.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class ThreadContextState(val context: CoroutineContext, n: Int) {
    val values: Array<Any?> = arrayOfNulls(n)
    val elements: Array<ThreadContextElement<*>?> = arrayOfNulls(n)
    var index: Int = 0
}
