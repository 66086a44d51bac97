package routing

import app.nav.context.NavDirectionContext

/**
 * Holds the navigation context that destinations use when they carry no origin or extra of their
 * own.
 */
object AuthIntentReader {
    @JvmField
    val DEFAULT_CONTEXT: NavDirectionContext = NavDirectionContext()
}
