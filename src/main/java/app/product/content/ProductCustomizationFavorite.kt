package app.product.content

/**
 * The favourite-button state of the product customization screen: hidden ([ProductCustomizationFavoriteNone])
 * or shown ([Visible]).
 */
sealed class ProductCustomizationFavorite

object ProductCustomizationFavoriteNone : ProductCustomizationFavorite()
