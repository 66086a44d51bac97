/*
 * Devices destination that forwards all routing properties and parcelable to a SessionTokenStore
 * obtained from Koin with params, defaulting to a journey started from the devices tab bar.
 */
package app.nav

import app.analytics8.FlowOrigin
import app.auth4.JourneyParams
import app.auth4.SessionTokenStore
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

data class DevicesSync(
    val params: JourneyParams = JourneyParams(FlowOrigin.TAB_BAR_DEVICES),
) : Destination(), SessionTokenStore {

    /**
     * Resolved per instance and per copy(); excluded from equals and hashCode, so two objects with
     * equal params compare equal.
     */
    private val delegate: SessionTokenStore = GlobalContext.get().get<SessionTokenStore>(parameters = { parametersOf(params) })

    @Suppress("UNCHECKED_CAST")
    override val categories: HashSet<String>
        get() = delegate.categories as HashSet<String>

    override val launchMode: LaunchMode
        get() = delegate.launchMode

    override val payload: Any
        get() = delegate.payload

    override val routeType: NavDirectionContext
        get() = delegate.routeType

    override val isNewTask: Boolean
        get() = delegate.isNewTask

    override val isRestricted: Boolean
        get() = delegate.isRestricted

    override val parcelable
        get() = delegate.parcelable
}
