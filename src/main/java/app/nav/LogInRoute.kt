/*
 * A Destination that records the ShortcutDestination it was opened from. Its
 * StudentDiscountFeature calls go to an instance taken from Koin's global context when the route
 * is built, so Koin must already be started.
 */
package app.nav

import org.koin.core.context.GlobalContext
import app.nav.context.NavDirectionContext
import app.navigation7.ShortcutDestination
import entry.StudentDiscountFeature

public class LogInRoute(
    public val origin: ShortcutDestination
) : Destination(), StudentDiscountFeature by GlobalContext.get().get<StudentDiscountFeature>() {
    override val routeType: NavDirectionContext = NavDirectionContext(origin)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LogInRoute) return false

        // Compares origin by identity, so two routes holding equal but distinct origin objects are
        // unequal.
        return origin === other.origin
    }

    override fun hashCode(): Int = origin.hashCode()

    override fun toString(): String = "LogIn(origin=$origin)"
}
