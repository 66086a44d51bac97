package app.pricedrop3

import app.di14.PriceDropRepository

/**
 * Declares the page use case but adds no members of its own here.
 */
internal class MelroDexDataSource(
    private val melroDexRepository: PriceDropRepository
) : GetAlertsPageUseCase {
}
