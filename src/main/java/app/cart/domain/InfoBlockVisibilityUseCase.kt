package app.cart.domain

/**
 * Whether the cart's info block shows (the cart use cases' isInfoBlockVisible and showInfoBlock).
 * Written from its one user, CartFeatureImpl.
 */
interface InfoBlockVisibilityUseCase {
    fun isVisible(): Boolean

    fun setVisible(visible: Boolean)
}
