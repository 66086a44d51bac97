/*
 * Reads the current index from ReplacementItemSource and two values from the state. Builds a b_2
 * from them and the state's o, then passes it to e on o.a with n0_2.Default.
 */
package app.revolve2

import G0.B_2
import app.usecase.ReplacementItemSource
import kotlinx.coroutines.CoroutineScope
import z0.n0_2

internal class PrefetchCoroutine(
    private val state: B_2,
    private val source: ReplacementItemSource,
) {
    suspend fun prefetch(scope: CoroutineScope) {
        val index = source.useCase.value.currentIndex()
        // c.value.g times 100. For example, g of 3 gives 300.
        val itemsForTeleport = state.c.value.g * 100
        val density = state.c.value.f
        val scrollableState = state.o
        (scrollableState.a as B_2).e(
            n0_2.Default,
            androidx.compose.foundation.lazy.layout.b_2(
                index,
                density,
                scrollableState,
                0,
                itemsForTeleport,
                null,
            ),
        )
    }
}
