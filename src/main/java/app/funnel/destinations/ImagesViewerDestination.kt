/*
 * Describes navigation to the images viewer. Any BundleTracker members it doesn't override come
 * from the object that inject returns for the same parameters and context, and its identity is the
 * pair of navParam and navContext.
 */
package app.funnel.destinations

import app.nav.context.EventHandler
import app.nav.context.NavDirectionContext
import app.recommendations.BundleTracker
import app.recommendations.ImagesViewerParameters as ImagesViewerParams

class ImagesViewerDestination(
    private val navParam: ImagesViewerParams,
    val navContext: NavDirectionContext,
) : EventHandler, BundleTracker by inject(navParam, navContext) {
    /**
     * Each instance gets its own empty set, and the set plays no part in equals, hashCode or
     * toString.
     */
    override val categories: HashSet<Int> = HashSet()

    override val routeType: NavDirectionContext get() = navContext

    override val parcelable = navParam

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImagesViewerDestination) return false
        if (navParam != other.navParam) return false
        if (navContext != other.navContext) return false
        return true
    }

    override fun hashCode(): Int {
        var result = navParam.hashCode()
        result = 31 * result + navContext.hashCode()
        return result
    }

    override fun toString(): String {
        return "ImagesViewer(navParam=$navParam, navContext=$navContext)"
    }
}
