/*
 * Builds a review-screen destination from product rating details. Koin turns those details into
 * the ImpressionTracker that answers every routing and tracking property below.
 */
package app.navigation.destinations

import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import app.recommendations.ImpressionTracker
import app.recommendations.ProductRatingParams
import navigation.ScreenDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

data class Reviews(
    val productId: String,
    val productName: String,
    val productRate: Double,
    val reviewCount: Int,
    val source: String,
) : ScreenDestination(), ImpressionTracker {
    // The actual destination is resolved from Koin with this screen's parameters
    private val delegate: ImpressionTracker = GlobalContext.get().get {
        // Resolved on each constructor call, copy() included. Because delegate sits outside the
        // primary constructor, equals and hashCode compare only the five fields.
        parametersOf(ProductRatingParams(productId, productName, productRate, reviewCount, source))
    }

    /**
     * Each getter reads the delegate again on every access.
     */
    override val categories get() = delegate.categories
    override val isRestricted: Boolean get() = delegate.isRestricted
    override val payload get() = delegate.payload
    override val parcelable get() = delegate.parcelable
    override val launchMode: LaunchMode get() = delegate.launchMode
    override val isNewTask: Boolean get() = delegate.isNewTask
    override val routeType: NavDirectionContext get() = delegate.routeType
}
