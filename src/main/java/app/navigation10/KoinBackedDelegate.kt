package app.navigation10

import app.api.model.ApiModelBase
import app.api.model.ExploreTheStoreKeys
import app.api.model.Params as RouteParams
import injection.ParametersFactory
import app.nav.context.LaunchMode
import routing.BaseDestination

/**
 * A singleton destination whose behaviour comes from an ApiModelBase resolved from Koin once, when
 * the object is first initialised. Every member but launchOptions forwards to that instance.
 */
object KoinBackedDelegate : BaseDestination(), ApiModelBase {
	val delegate: ApiModelBase

	init {
		val parameters = ParametersFactory(16, arrayOf<Any?>(RouteParams(ExploreTheStoreKeys)))
		// Throws if Koin has not been started before this object is first touched.
		val koinApplication = FT.a_2.b ?: throw IllegalStateException("KoinApplication has not been started")
		delegate = (koinApplication.b as MT.a_2).d.b(null, parameters, ApiModelBase::class) as ApiModelBase
	}

	override fun tagSet() = delegate.tagSet()

	override fun isExclusive() = delegate.isExclusive()

	override fun PayloadBinding() = delegate.PayloadBinding()

	override fun navParams() = delegate.navParams()

	/**
	 * Fixed here rather than forwarded, so the resolved delegate's launch options are never used.
	 */
	override fun launchOptions() = LaunchMode(true, true)

	override val isRestricted get() = delegate.isRestricted

	override fun DispatchInflater() = delegate.DispatchInflater()
}
