/*
 * Fetches the use case's state and sets the shared flag to whether it is a LoadedState.
 */
package app.tradein.cart

import app.buyback.LoadedState
import kotlin.jvm.internal.Ref

class BuybackLoadedLambda(
    val flagRef: Ref.BooleanRef,
    private val viewModel: TradeInCartViewModel
) {

    suspend operator fun invoke() {
        val x = viewModel.useCase.fetchState();
        flagRef.element = x is LoadedState
    }
}
