/*
 * Display state for one product picture, with a comparison that skips the click callback, because
 * lambdas are compared by identity.
 */
package app.product.ui3

data class ProductPictureUiState(
    val id: Int = -1,
    val pictureUrl: String,
    val transitionName: String,
    val label: String = "",
    val onClick: (() -> Unit)? = null,
) {
    // Same as equals, but ignores the click callback.
    fun matchesIgnoringCallback(other: ProductPictureUiState): Boolean {
        return id == other.id && pictureUrl == other.pictureUrl && transitionName == other.transitionName && label == other.label
    }
}
