package app.screen.base4

import content.images.LazyInvoker
import app.serialization.LiveDataUtils
import app.gdpr2.ConsentEvent

/**
 * With the flag off the screen is dismissed; with it on, the flag store is updated and the
 * finishing event is sent afterwards.
 */
internal suspend fun ConsentScreenViewModel.checkFlagCoroutine() {
    // The when branches on the negated check: dismissal happens when swapping is not disabled.
    when {
        !swapFlagNegator.isSwapDisabled() -> LiveDataUtils.dismiss(
            loadingState,
            false,
        )

        else -> {
            val store = flagRepositoryHolder.repository.repository
            // The store runs the action before navigating, so the finished event follows the
            // update call.
            store.perform(LazyInvoker(4, store))
            LiveDataUtils.navigate(this, loadingState, ConsentEvent.FINISHED)
        }
    }
}
