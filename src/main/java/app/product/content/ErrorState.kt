package app.product.content

import app.compose.ComposeModifier

/**
 * The error variant of ProductBase. It carries only params.
 */
data class ErrorState(val params: ComposeModifier) : ProductBase() {

    // Printed under the state's short name.
    override fun toString(): String = "Error(params=" + params + ")"
}
