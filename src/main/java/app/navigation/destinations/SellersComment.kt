/*
 * Wraps a SellersCommentParams as a destination and passes it to Koin to get the
 * RecommendationTracker that supplies the routing and tracking properties.
 */
package app.navigation.destinations

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.recommendations.RecommendationTracker
import app.recommendations.SellersCommentParams
import navigation.ScreenDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

data class SellersComment(val navParam: SellersCommentParams) : ScreenDestination(), RecommendationTracker {
    // The actual destination is resolved from Koin with this screen's parameters
    private val delegate: RecommendationTracker = GlobalContext.get().get {
        // The constructor's params object is handed over as it is, on each construction.
        parametersOf(navParam)
    }

    /**
     * Unlike the other properties, parcelable returns navParam directly instead of asking the
     * delegate.
     */
    override val parcelable get() = navParam
    override val categories get() = delegate.categories
    override val isRestricted: Boolean get() = delegate.isRestricted
    override val payload get() = delegate.payload
    override val launchMode: LaunchMode get() = delegate.launchMode
    override val isNewTask: Boolean get() = delegate.isNewTask
    override val routeType: NavDirectionContext get() = delegate.routeType
}
