/*
 * Holds a product's color and storage options, each sortable by sortingKey.
 */
package shop.product

import app.mapper.DomainModel

data class ProductVariants(
        val colors: List<Color>,
        val storages: List<Storage>
) : DomainModel
