/*
 * Diagnostic destination that reads its routing properties from a ViewStateSource fetched from
 * Koin with navParam, which defaults to DiagnosticContext.default, while parcelable returns
 * navParam directly.
 */
package app.nav

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import destination.ViewStateSource
import diagnostic.model.DiagnosticContext
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

data class Diagnostic(
    val navParam: DiagnosticContext = DiagnosticContext.default,
) : Destination(), ViewStateSource {
    /**
     * Not forwarded, unlike the other properties.
     */
    override val parcelable get() = navParam

    /**
     * A new lookup runs for each construction or copy(); only navParam takes part in equality.
     */
    private val delegate: ViewStateSource = GlobalContext.get().get<ViewStateSource>(parameters = { parametersOf(navParam) })

    @Suppress("UNCHECKED_CAST")
    override val categories: HashSet<String>
        get() = delegate.categories as HashSet<String>

    override val launchMode: LaunchMode
        get() = delegate.launchMode

    override val payload: Any
        get() = delegate.payload

    override val routeType: NavDirectionContext
        get() = delegate.routeType

    override val isNewTask: Boolean
        get() = delegate.isNewTask

    override val isRestricted: Boolean
        get() = delegate.isRestricted
}
