package app.remoteconfig2

/**
 * Tells whether product cards show the revamped ("new", blue) price, as the product cards price
 * A/B test decides.
 */
interface IsProductCardRevampBluePriceEnabledUseCase {
    fun isNewPriceVariant(): Boolean

    fun isEnabled(): Boolean = isNewPriceVariant()

    operator fun invoke(): Boolean = isNewPriceVariant()
}
