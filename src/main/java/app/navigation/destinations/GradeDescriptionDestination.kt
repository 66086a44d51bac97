/*
 * Wraps GradeDescriptionParams as a navigation destination backed by a CarouselTracker. The
 * tracker is resolved from Koin's root scope with the parameters object during construction. Every
 * property overridden here forwards to it on each read. Unlike its sibling destinations, this
 * class does not override parcelable, so that value comes from a supertype.
 */
package app.navigation.destinations

import org.koin.core.context.GlobalContext
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.market.ArrayCopyBase
import app.recommendations.CarouselTracker
import app.recommendations.GradeDescriptionParameters as GradeDescriptionParams
import org.koin.core.parameter.parametersOf
import org.koin.core.annotation.KoinInternalApi

/**
 * The constructor property is named parameters, so both equality and the injected Koin parameter
 * use it.
 */
@OptIn(KoinInternalApi::class)
data class GradeDescriptionDestination(val parameters: GradeDescriptionParams) : ArrayCopyBase(), CarouselTracker {

    /**
     * Throws IllegalStateException while constructing if Koin has not been started.
     */
    private val delegate: CarouselTracker =
        (GlobalContext.getKoinApplicationOrNull()?.koin ?: throw IllegalStateException("KoinApplication has not been started"))
            .scopeRegistry.rootScope.get(qualifier = null, parameters = { parametersOf(parameters) }, clazz = CarouselTracker::class)

    /** Guess: the element type names a class found nowhere; the interface's HashSet<*> stands for it. */
    override val categories: HashSet<*>
        get() = delegate.categories

    override val isRestricted: Boolean
        get() = delegate.isRestricted

    override val launchMode: LaunchMode
        get() = delegate.launchMode

    override val isNewTask: Boolean get() = delegate.isNewTask

    override val payload: Any get() = delegate.payload

    override val routeType: NavDirectionContext get() = delegate.routeType

    override fun toString(): String = "GradeDescription(parameters=$parameters)"
}
