package app.product.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Runs function1 with this scope at most once while the shared flag is false.
 */
suspend fun CoroutineScope.ProductPageCollectorWrapper(
    jvmStatic: Ref.BooleanRef,
    function1: Function1<CoroutineScope, Unit>
) {
    // The shared flag makes the block run only once across lifecycle repeats
    if (!jvmStatic.element) {
        // The flag is set even if the block throws, so it is never run twice.
        try {
            function1.invoke(this)
        } finally {
            jvmStatic.element = true
        }
    }
}
