package product.warranty.ui

import app.compose.ComposeModifier

/**
 * The warranty could not be loaded: [loadAction] is the error content block with its retry button.
 */
data class WarrantyError(
    val loadAction: ComposeModifier,
)
