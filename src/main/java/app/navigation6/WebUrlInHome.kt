/*
 * Turns a URL into an ApiModelBase destination by passing it to Koin, wrapped as a URL route, and
 * forwarding every property to the result. Equality and hashing depend only on the URL string.
 */
package app.navigation6

import android.os.Parcelable
import app.api.model.ApiModelBase
import app.api.model.Params as RouteParams
import app.api.model.UrlRoute
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import org.koin.core.parameter.parametersOf
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext

class WebUrlInHome(
    val url: String,
) : ArrayCopyBase(), ApiModelBase {
    // Resolved from the global Koin container
    val delegate: ApiModelBase = let {
        // Each new WebUrlInHome makes its own Koin lookup, so two equal instances may hold
        // different delegates.
        val parameters = arrayOf<Any?>(RouteParams(UrlRoute(url)))
        // Throws IllegalStateException when Koin has not been started, so construction needs a
        // running Koin.
        val koinApplication = GlobalContext.getKoinApplicationOrNull()
            ?: throw IllegalStateException("KoinApplication has not been started")
        koinApplication.koin.get<ApiModelBase>(ApiModelBase::class, null, { parametersOf(*parameters) })
    }

    override val categories: HashSet<*> get() = delegate.categories
    override val isRestricted: Boolean get() = delegate.isRestricted
    override val payload: Any get() = delegate.payload
    override val parcelable: Parcelable get() = delegate.parcelable
    override val launchMode: LaunchMode get() = delegate.launchMode
    override val isNewTask: Boolean get() = delegate.isNewTask
    override val routeType: NavDirectionContext get() = delegate.routeType

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is WebUrlInHome -> false
        this.url != other.url -> false
        else -> true
    }

    override fun hashCode(): Int = this.url.hashCode()

    /**
     * Printed as WebURLInHome, which differs in case from the class name.
     */
    override fun toString() = "WebURLInHome(url=$url)"
}
