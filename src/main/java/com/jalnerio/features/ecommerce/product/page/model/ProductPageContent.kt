package com.jalnerio.features.ecommerce.product.page.model

import app.catalog.model.GradeDescription
import app.catalog.model.Product
import app.mapper.DomainModel

/**
 * The product page's loaded content, as ProductPageViewModelImpl gives it to the page's renderer
 * (ProductPageActions kind 18): the product of the server's product answer, its offers (one a grade:
 * an EnabledAvailability with its price and merchant, or a DisabledAvailability with its grade only)
 * and the grades' descriptions that the grade description page shows.
 * Guess: the page state of this version is lost; written with what the renderer reads.
 */
data class ProductPageContent(
    val product: Product,
    val offers: List<DomainModel>,
    val gradeDescriptions: List<GradeDescription>,
) : ProductPageState
