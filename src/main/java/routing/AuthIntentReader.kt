package routing

import app.nav.context.NavDirectionContext

/**
 * Holds the navigation context that destinations use when they carry no origin or extra of their
 * own: the same one as [app.auth.AuthIntentReader.defaultContext], under the name some destinations use.
 */
object AuthIntentReader {
    @JvmField
    val DEFAULT_CONTEXT: NavDirectionContext = app.auth.AuthIntentReader.defaultContext
}
