/*
 * Hands out the single LocatorListFactory object on every call.
 */
package app.transition2

object LocatorListSupplier : () -> LocatorListFactory {

    override fun invoke(): LocatorListFactory = LocatorListFactory
}
