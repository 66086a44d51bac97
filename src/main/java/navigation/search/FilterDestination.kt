/*
 * Navigation target for the filter screen, identified only by its SearchParams. Equality, hash and
 * string form depend on navParam alone, and parcelable returns it directly. Every other property
 * is forwarded to a SharedPreferencesSource that is resolved from Koin during construction, with
 * navParam passed as the resolution parameter.
 */
package navigation.search

import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.market.ArrayCopyBase
import app.navigation.modules.ParametersLambda
import org.koin.core.context.GlobalContext
import search3.SearchParams
import search3.SharedPreferencesSource

class FilterDestination(val navParam: SearchParams) : ArrayCopyBase(), SharedPreferencesSource {

    // Implementation resolved from the global Koin container
    private val delegate = run {
        // Throws during construction, not on first use, if Koin has not been started.
        val single = GlobalContext.getKoinApplicationOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
        val koin = single.koin
        // navParam is the single argument given to the resolved implementation.
        val parametersLambda = ParametersLambda(13, arrayOf<Any?>(navParam))
        koin
            .get<Any>(SharedPreferencesSource::class, null, parametersLambda) as SharedPreferencesSource
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is FilterDestination -> return false
        }
        when {
            navParam != other.navParam -> return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Using navParam's own hash keeps this consistent with equals, which compares only
        // navParam.
        var result = navParam.hashCode()
        return result
    }

    override fun toString(): String {
        return "Filter(navParam=$navParam)"
    }

    override val categories: HashSet<*> get() {
        return delegate.categories
    }

    override val isRestricted: Boolean get() {
        return delegate.isRestricted
    }

    override val payload: Any get() {
        return delegate.payload
    }

    override val parcelable: Parcelable get() {
        // Returned directly rather than read from the delegate, so it is always the very params
        // this destination was built with.
        return navParam
    }

    override val launchMode: LaunchMode get() {
        return delegate.launchMode
    }

    override val isNewTask: Boolean get() {
        return delegate.isNewTask
    }

    override val routeType: NavDirectionContext get() {
        return delegate.routeType
    }
}
