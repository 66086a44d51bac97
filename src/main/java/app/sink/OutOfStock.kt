/*
 * Carries the filtered variants when no enabled grade can be selected.
 */
package app.sink

import shop.product.ProductVariants

data class OutOfStock(val variants: ProductVariants) : CodecBase()
