/*
 * Button holding a title and a click dispatcher, equal when both fields are equal; equals,
 * hashCode and toString are written like a data class that also has an isLoading flag fixed at
 * false.
 */
package app.core.model

import app.buyback.navigation.ScreenActionDispatcher

class ProductPageButton(
    val title: String,
    val onClick: ScreenActionDispatcher,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductPageButton) return false

        // Checks the same fields that hashCode uses, so equal buttons get equal hash codes.
        if (title != other.title) return false
        if (onClick != other.onClick) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        // isLoading is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun toString(): String =
        "ProductPageButton(title=$title, isLoading=false, onClick=$onClick)"
}
