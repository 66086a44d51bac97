package app.product.ui

import ER.E
import androidx.lifecycle.K_2
import androidx.lifecycle.L_2
import androidx.lifecycle.z0_2
import kotlin.jvm.internal.F

suspend fun E.lifecycleRepeatCoroutine(
    lifecycle: L_2,
    state: K_2,
    block: Function1<*, *>
) {
    // The cast only satisfies the compiler, so block must really be a suspend receiver lambda on
    // E, or the call fails at runtime.
    @Suppress("UNCHECKED_CAST")
    z0_2.l(lifecycle, state, LifecycleRepeatBlock(F(0), null, block) as suspend E.() -> Unit)
}
