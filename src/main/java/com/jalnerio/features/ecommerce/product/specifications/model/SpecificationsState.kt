package com.jalnerio.features.ecommerce.product.specifications.model

import android.content.res.Resources

/**
 * The product specifications screen's state: [Loading] while the specifications are fetched, then
 * [Content] with the fetch result and the resources to word it. The result keeps the type the
 * specifications loader returns (app.favourites.SpecificationsLoader.loadSpecifications: Any).
 */
sealed class SpecificationsState {
    data object Loading : SpecificationsState()

    data class Content(val specifications: Any, val res: Resources) : SpecificationsState()
}
