package app.navigation.destinations

import android.os.Parcelable
import app.feature.contract.MelroDexContract
import app.feature.contract.MelroDexParams
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.market.ArrayCopyBase
import org.koin.core.parameter.parametersOf
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext

/**
 * Equality covers only navParam; all navigation behaviour comes from the MelroDexContract
 * resolved with navParam.
 */
@OptIn(KoinInternalApi::class)
data class MelroDexDestination(val navParam: MelroDexParams) : ArrayCopyBase(), MelroDexContract {

    /**
     * Eager resolution means constructing this destination before Koin starts throws
     * IllegalStateException.
     */
    private val delegate: MelroDexContract =
        // Guess: the lost KoinHolder.koin read goes to Koin's GlobalContext, as the built twins do.
        (GlobalContext.getKoinApplicationOrNull()?.koin ?: throw IllegalStateException("KoinApplication has not been started"))
            .scopeRegistry.rootScope.get(qualifier = null, parameters = { parametersOf(navParam) }, clazz = MelroDexContract::class)

    /** Guess: the element type names a class found nowhere; the interface's HashSet<*> stands for it. */
    override val categories: HashSet<*>
        get() = delegate.categories

    override val isRestricted: Boolean
        get() = delegate.isRestricted

    override val launchMode: LaunchMode
        get() = delegate.launchMode

    override val isNewTask: Boolean get() = delegate.isNewTask

    override val parcelable: Parcelable get() = navParam

    override val payload: Any get() = delegate.payload

    override val routeType: NavDirectionContext get() = delegate.routeType

    override fun toString(): String = "MelroDex(navParam=$navParam)"
}
