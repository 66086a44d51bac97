package app.flow5

import app.cart.util.ScreenComposables

/**
 * Buyback or swap context whose country decides the minimum age.
 */
public data class BuybackOrSwap(
    val countryCode: String
) : ScreenComposables()
