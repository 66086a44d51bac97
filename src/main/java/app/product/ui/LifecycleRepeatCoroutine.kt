/*
 * Suspends in repeatOnLifecycle, which starts the wrapped block each time the lifecycle reaches
 * state and cancels it below that, until destruction.
 */
package app.product.ui

import kotlinx.coroutines.CoroutineScope as E
import androidx.lifecycle.K_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.jvm.internal.Ref

suspend fun E.lifecycleRepeatCoroutine(
    lifecycle: Lifecycle,
    state: K_2,
    block: Function1<*, *>
) {
    @Suppress("UNCHECKED_CAST")
    lifecycle.repeatOnLifecycle(state, LifecycleRepeatBlock(Ref.BooleanRef(), null, block) as suspend E.() -> Unit)
}
