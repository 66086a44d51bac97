package app.navigation10

import injection.ParametersFactory
import app.recommendations.ProductRecommendationParams
import app.recommendations.SlotTracker
import routing.BaseDestination

/**
 * Each instance resolves its own SlotTracker from Koin with navParam as the injection parameter.
 * So building two equal destinations resolves twice.
 */
data class ProductPageDestination(val navParam: ProductRecommendationParams) : BaseDestination(), SlotTracker {
	val delegate: SlotTracker

	init {
		val parameters = ParametersFactory(17, arrayOf<Any?>(navParam))
		// Constructing this before Koin is started throws IllegalStateException.
		val koinApplication = FT.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
		delegate = (koinApplication.b as MT.a_2).d.b(null, parameters, SlotTracker::class) as SlotTracker
	}

	override fun tagSet() = delegate.tagSet()

	override fun isExclusive() = delegate.isExclusive()

	override fun PayloadBinding() = delegate.PayloadBinding()

	/**
	 * Returns the constructor argument directly rather than forwarding to the delegate.
	 */
	override fun navParams() = navParam

	override fun launchOptions() = delegate.launchOptions()

	override val isRestricted get() = delegate.isRestricted

	override fun DispatchInflater() = delegate.DispatchInflater()

	/**
	 * Replaces the data-class toString, so the delegate field is left out of the output.
	 */
	override fun toString() = "ProductPage(navParam=$navParam)"
}
