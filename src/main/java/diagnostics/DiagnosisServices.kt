package diagnostics

import app.ui.events.DismissEffect
import app.ui.events.NavigationEffect
import app.ui.events.RetryEffect
import app.nav.context.NavigationRequest
import app.logging.util.LogCategories as LogCategory
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import app.permissions.InputFeature

/**
 * Returns null when the capability cannot be mapped or a handler cannot be resolved from Koin; the
 * failure is logged, not thrown.
 *
 * Guess: the lost handlers.BaseEventHandler is app.nav.context.NavigationRequest, the one supertype
 * that NavigationEffect, DismissEffect and RetryEffect share.
 */
fun loadServices(capability: InputFeature): List<NavigationRequest>? {
    return runCatching {
        when (capability) {
            InputFeature.TOUCH_INPUT -> listOf(
                GlobalContext.get().get<NavigationEffect>(parameters = { parametersOf() }),
                GlobalContext.get().get<DismissEffect>(parameters = { parametersOf() }),
            )
            InputFeature.CRACKS -> listOf(
                GlobalContext.get().get<RetryEffect>(parameters = { parametersOf() })
            )
            // This always throws, so callers asking for multiple touch input always get null back.
            InputFeature.MULTIPLE_TOUCH_INPUT -> throw UnsupportedOperationException()
        }
    }.onFailure { error ->
        LogCategory.PERMISSIONS.debug(
            message = "Impossible to map the given diagnosis test: $capability",
            throwable = error
        )
    }.getOrNull()
}
