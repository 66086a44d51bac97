/*
 * Wraps a URL as a navigation target whose properties all come from an AddressFormContract fetched
 * from Koin with RendaViaWebParams holding that URL. The lookup runs in every constructor call, so
 * each instance, copies made by copy() included, gets its own delegate. Equality and hashing use
 * only url, because the delegate is a body property.
 */
package rendavia

import android.os.Parcelable
import app.nav.market.ArrayCopyBase
import app.nav.context.LaunchMode
import app.nav.context.NavDirectionContext
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import java.util.HashSet

data class RendaViaWebNavigation(val url: String) : ArrayCopyBase(), AddressFormContract {
    // Resolved eagerly from the global Koin context.
    private val delegate: AddressFormContract = GlobalContext.get().get(
        parameters = { parametersOf(RendaViaWebParams(url = url)) }
    )

    override val launchMode: LaunchMode
        get() = delegate.launchMode

    override val payload: Any
        get() = delegate.payload

    override val categories: HashSet<*>
        get() = delegate.categories

    override val isNewTask: Boolean
        get() = delegate.isNewTask

    override val parcelable: Parcelable
        get() = delegate.parcelable

    override val isRestricted: Boolean
        get() = delegate.isRestricted

    override val routeType: NavDirectionContext
        get() = delegate.routeType

    /**
     * Prints a shorter label than the generated form, which would begin with the class name.
     */
    override fun toString(): String = "Web(url=$url)"
}
