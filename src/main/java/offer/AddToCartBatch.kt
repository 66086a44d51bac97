package offer

/**
 * Base of the states of the product page's offer block (for example a visible offer with its
 * click command).
 */
abstract class AddToCartBatch
