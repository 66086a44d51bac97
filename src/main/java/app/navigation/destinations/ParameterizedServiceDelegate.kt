/*
 * Exposes a single, process-wide ApiModelBase resolved from Koin's root scope. The lookup happens
 * when the object is first initialised and always passes RouteParams built from
 * ExploreTheStoreKeys. All routing properties forward to that delegate. Parcelable narrows the
 * delegate's value to RouteParams.
 */
package app.navigation.destinations

import android.os.Parcelable
import app.api.model.ApiModelBase
import app.api.model.ExploreTheStoreKeys
import app.api.model.Params as RouteParams
import org.koin.core.context.GlobalContext
import app.nav.market.ArrayCopyBase
import org.koin.core.parameter.parametersOf
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
object ParameterizedServiceDelegate : ArrayCopyBase(), ApiModelBase {

    /**
     * If Koin is not started at first access, the IllegalStateException surfaces through object
     * initialisation and later accesses fail as well.
     */
    private val delegate: ApiModelBase =
        (GlobalContext.getKoinApplicationOrNull()?.koin ?: throw IllegalStateException("KoinApplication has not been started"))
            .scopeRegistry.rootScope.get(
                qualifier = null,
                parameters = { parametersOf(RouteParams(ExploreTheStoreKeys)) },
                clazz = ApiModelBase::class
            )

    override val categories get() = delegate.categories
    override val isRestricted get() = delegate.isRestricted
    override val routeType get() = delegate.routeType
    override val launchMode get() = delegate.launchMode
    override val isNewTask get() = delegate.isNewTask
    override val payload get() = delegate.payload
    /**
     * The delegate's parcelable must be a RouteParams, or this getter throws ClassCastException.
     */
    override val parcelable: Parcelable get() {
        return delegate.parcelable as RouteParams
    }
}
