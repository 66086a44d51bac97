package app.navigation10

import app.api.model.ApiModelBase
import app.api.model.ExploreTheStoreKeys
import app.api.model.Params as RouteParams
import app.nav.context.LaunchMode
import app.nav.market.ArrayCopyBase as BaseDestination
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * A singleton destination whose behaviour comes from an ApiModelBase resolved from Koin once, when
 * the object is first initialised. Every member but launchMode forwards to that instance.
 *
 * Guess: the members were written under an older navigation contract (tagSet, isExclusive,
 * PayloadBinding, navParams, launchOptions, isRestricted, DispatchInflater); they are joined to
 * ParcelableNavigationRequest's categories, isNewTask, payload, parcelable, launchMode, isRestricted
 * and routeType, which line up with them one to one in count, order and type.
 */
object KoinBackedDelegate : BaseDestination(), ApiModelBase {
	val delegate: ApiModelBase

	init {
		// Throws if Koin has not been started before this object is first touched.
		delegate = GlobalContext.get().get<ApiModelBase>(
			parameters = { parametersOf(RouteParams(ExploreTheStoreKeys)) },
		)
	}

	override val categories get() = delegate.categories

	override val isNewTask get() = delegate.isNewTask

	override val payload get() = delegate.payload

	override val parcelable get() = delegate.parcelable

	/**
	 * Fixed here rather than forwarded, so the resolved delegate's launch options are never used.
	 */
	override val launchMode get() = LaunchMode(true, true)

	override val isRestricted get() = delegate.isRestricted

	override val routeType get() = delegate.routeType
}
