package app.productpage.usecases

/**
 * The A/B tests and feature flags the product page depends on.
 */
interface ProductPageAbTestFlagSource {
    fun isBundleBannerEnabled(): Boolean

    fun isProductCardRevampBluePriceEnabled(): Boolean

    fun isEvergreenReturnPolicyEnabled(): Boolean

    fun isRevampZalteNiaEnabled(): Boolean
}
