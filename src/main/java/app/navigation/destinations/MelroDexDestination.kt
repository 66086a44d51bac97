package app.navigation.destinations

import android.os.Parcelable
import app.feature.contract.MelroDexContract
import app.feature.contract.MelroDexParams
import app.koin.KoinHolder
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.market.ArrayCopyBase
import org.koin.core.parameter.parametersOf

/**
 * Equality covers only navParam; all navigation behaviour comes from the MelroDexContract
 * resolved with navParam.
 */
data class MelroDexDestination(val navParam: MelroDexParams) : ArrayCopyBase(), MelroDexContract {

    /**
     * Eager resolution means constructing this destination before Koin starts throws
     * IllegalStateException.
     */
    private val delegate: MelroDexContract =
        (KoinHolder.koin ?: throw IllegalStateException("KoinApplication has not been started"))
            .scopeRegistry.rootScope.get(null, { parametersOf(navParam) }, MelroDexContract::class)

    override val categories: HashSet<Categories.Category>
        get() = delegate.categories

    override val isRestricted: Boolean
        get() = delegate.isRestricted

    override val launchMode: LaunchMode
        get() = delegate.launchMode

    override fun isNewTask(): Boolean = delegate.isNewTask()

    override fun getNavParam(): Parcelable = navParam

    override fun getPayload(): Any = delegate.getPayload()

    override fun getRouteType(): NavDirectionContext = delegate.getRouteType()

    override fun toString(): String = "MelroDex(navParam=$navParam)"
}
