package navigation.search

import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.market.ArrayCopyBase
import app.navigation.modules.ParametersLambda
import org.koin.core.context.GlobalContext
import search3.SearchParams
import search3.SharedPreferencesSource

/**
 * Equality and hashing depend on navParam alone, keeping them consistent with each other.
 */
class FilterDestination(val navParam: SearchParams) : ArrayCopyBase(), SharedPreferencesSource {

    // Implementation resolved from the global Koin container
    private val delegate = run {
        // Lookup runs in the initializer, so construction throws if the Koin application has not
        // been started.
        val single = GlobalContext.getKoinApplicationOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
        val koin = single.koin
        // navParam is the single injection parameter passed to the resolved source.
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
        var result = navParam.hashCode()
        return result
    }

    override fun toString(): String {
        return "Filter(navParam=$navParam)"
    }

    override fun getCategories(): HashSet<String> {
        return delegate.getCategories()
    }

    override fun isRestricted(): Boolean {
        return delegate.isRestricted()
    }

    override fun getPayload(): Any {
        return delegate.getPayload()
    }

    /**
     * Returns navParam directly rather than asking the delegate, so the parcel always reflects
     * this destination's own parameters.
     */
    override fun getParcelable(): Parcelable {
        return navParam
    }

    override fun getLaunchMode(): LaunchMode {
        return delegate.getLaunchMode()
    }

    override fun isNewTask(): Boolean {
        return delegate.isNewTask()
    }

    override fun getRouteType(): NavDirectionContext {
        return delegate.getRouteType()
    }
}
