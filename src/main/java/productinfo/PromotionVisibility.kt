package productinfo

/**
 * Whether a partner promotion attached to an order line is shown to the user.
 */
enum class PromotionVisibility {
    VISIBLE,
    HIDDEN,
}
