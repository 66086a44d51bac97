package app.navigation10

import app.recommendations.ProductRecommendationParams
import app.recommendations.SlotTracker
import app.nav.market.ArrayCopyBase as BaseDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Each instance resolves its own SlotTracker from Koin with navParam as the injection parameter.
 * So building two equal destinations resolves twice.
 *
 * Guess: the members were written under an older navigation contract (tagSet, isExclusive,
 * PayloadBinding, navParams, launchOptions, isRestricted, DispatchInflater); they are joined to
 * ParcelableNavigationRequest's categories, isNewTask, payload, parcelable, launchMode, isRestricted
 * and routeType, which line up with them one to one in count, order and type.
 */
data class ProductPageDestination(val navParam: ProductRecommendationParams) : BaseDestination(), SlotTracker {
	val delegate: SlotTracker

	init {
		// Constructing this before Koin is started throws IllegalStateException.
		delegate = GlobalContext.get().get<SlotTracker>(parameters = { parametersOf(navParam) })
	}

	override val categories get() = delegate.categories

	override val isNewTask get() = delegate.isNewTask

	override val payload get() = delegate.payload

	/**
	 * Returns the constructor argument directly rather than forwarding to the delegate.
	 */
	override val parcelable get() = navParam

	override val launchMode get() = delegate.launchMode

	override val isRestricted get() = delegate.isRestricted

	override val routeType get() = delegate.routeType

	/**
	 * Replaces the data-class toString, so the delegate field is left out of the output.
	 */
	override fun toString() = "ProductPage(navParam=$navParam)"
}
