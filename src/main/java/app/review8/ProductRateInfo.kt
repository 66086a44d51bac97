/*
 * A plain value holder for a product's id, name, review count and average rate.
 */
package app.review8

data class ProductRateInfo(
    val productId: String,
    val productName: String,
    val reviewsCount: Int,
    val averageRate: Double
)
