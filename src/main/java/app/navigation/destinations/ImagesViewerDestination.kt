/*
 * Describes an image-viewer destination from ImagesViewerParams plus a NavDirectionContext. A
 * BundleTracker is resolved from Koin's root scope with both values as parameters when the
 * instance is constructed. Restriction, launch mode, new-task flag and payload forward to it.
 * Route type, parcelable and categories are answered locally.
 */
package app.navigation.destinations

import android.os.Parcelable
import org.koin.core.context.GlobalContext
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.nav.market.ArrayCopyBase
import app.recommendations.BundleTracker
import app.recommendations.ImagesViewerParameters as ImagesViewerParams
import org.koin.core.parameter.parametersOf
import org.koin.core.annotation.KoinInternalApi

/**
 * Both constructor properties take part in equality, so the same params with a different
 * navContext give a distinct destination.
 */
@OptIn(KoinInternalApi::class)
data class ImagesViewerDestination(
    val navParam: ImagesViewerParams,
    val navContext: NavDirectionContext
) : ArrayCopyBase(), BundleTracker {

    /**
     * Parameter order is navParam then navContext, and the Koin definition must accept them in
     * that order. A missing Koin application throws IllegalStateException.
     */
    private val delegate: BundleTracker =
        (GlobalContext.getKoinApplicationOrNull()?.koin ?: throw IllegalStateException("KoinApplication has not been started"))
            .scopeRegistry.rootScope.get(qualifier = null, parameters = { parametersOf(navParam, navContext) }, clazz = BundleTracker::class)

    /**
     * Holds its own empty set created per instance instead of reading the delegate's categories.
     * Guess: the element type names a class found nowhere; Any stands for it.
     */
    override val categories: HashSet<Any> = HashSet()

    override val isRestricted: Boolean
        get() = delegate.isRestricted

    override val launchMode: LaunchMode
        get() = delegate.launchMode

    override val isNewTask: Boolean get() = delegate.isNewTask

    override val parcelable: Parcelable get() = navParam

    override val payload: Any get() = delegate.payload

    /**
     * Returns the constructor's navContext rather than the delegate's route type, so the caller's
     * context always wins.
     */
    override val routeType: NavDirectionContext get() = navContext

    override fun toString(): String = "ImagesViewer(navParam=$navParam, navContext=$navContext)"
}
