/*
 * Describes a navigation target for the direct search screen, keyed by a landing id and a title.
 * Equality, hashing and toString depend only on those two values. The restriction flag and launch
 * mode are answered locally, and the other navigation properties are forwarded to a Reactor
 * fetched from the global Koin container. That lookup runs while the object is being constructed,
 * so Koin must already be started.
 */
package navigation.search

import android.os.Parcelable
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.market.ArrayCopyBase
import app.navigation.modules.ParametersLambda
import org.koin.core.context.GlobalContext
import app.search5.Reactor
import app.search5.Params as SearchParams

class DirectSearchDestination(
    val searchLandingId: String?,
    val landingTitle: String?,
) : ArrayCopyBase(), Reactor {

    val enabled = true
    /**
     * Created once per instance and returned by launchMode, unlike the properties that are read
     * from the delegate.
     */
    val extras = LaunchMode(2)

    // Implementation resolved from the global Koin container
    private val delegate = run {
        // Throws during construction, not on first property read, when Koin has not been started.
        val single = GlobalContext.getKoinApplicationOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
        val koin = single.koin
        // Both constructor values are handed to the resolved Reactor as a single SearchParams
        // argument, and either may be null.
        val parametersLambda = ParametersLambda(12, arrayOf<Any?>(SearchParams(searchLandingId, landingTitle)))
        koin
            .get<Any>(Reactor::class, null, parametersLambda) as Reactor
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> return true
            other !is DirectSearchDestination -> return false
        }
        when {
            searchLandingId != other.searchLandingId -> return false
            landingTitle != other.landingTitle -> return false
        }
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so (null, null) hashes to 0 and (null, t) hashes to 31 * 0 +
        // t.hashCode(), which matches equals comparing both fields.
        var result = run {
            val ref = searchLandingId
            ref?.hashCode() ?: 0
        }
        result = 31 * result + (run {
            val ref = landingTitle
            ref?.hashCode() ?: 0
        })
        return result
    }

    override fun toString(): String {
        return "DirectSearch(searchLandingId=$searchLandingId, landingTitle=$landingTitle)"
    }

    override val categories: HashSet<*> get() {
        return delegate.categories
    }

    override val isRestricted: Boolean get() {
        // Always true, because enabled is a constant field and is not taken from the delegate.
        return this@DirectSearchDestination.enabled
    }

    override val payload: Any get() {
        return delegate.payload
    }

    override val parcelable: Parcelable get() {
        return delegate.parcelable
    }

    override val launchMode: LaunchMode get() {
        return this@DirectSearchDestination.extras
    }

    override val isNewTask: Boolean get() {
        return delegate.isNewTask
    }

    override val routeType: NavDirectionContext get() {
        return delegate.routeType
    }
}
