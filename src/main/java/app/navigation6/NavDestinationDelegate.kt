/*
 * Provides an ApiModelBase whose properties, parcelable included, all forward to an implementation
 * resolved from the global Koin container with route params for the home route. It also publishes
 * one shared instance.
 */
package app.navigation6

import android.os.Parcelable
import app.api.model.ApiModelBase
import app.api.model.HomeRoute
import app.api.model.Params as RouteParams
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import org.koin.core.parameter.parametersOf
import app.nav.market.ArrayCopyBase
import org.koin.core.context.GlobalContext

class NavDestinationDelegate : ArrayCopyBase(), ApiModelBase {
    // Resolved from the global Koin container
    val delegate: ApiModelBase = let {
        // The home route is fixed, so every NavDestinationDelegate asks Koin for the same route.
        val parameters = arrayOf<Any?>(RouteParams(HomeRoute))
        // Throws IllegalStateException if Koin has not been started. Because instance is created
        // during class initialization, the failure surfaces on first use of the class.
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

    companion object {
        @JvmField
        val instance = NavDestinationDelegate()
    }
}
