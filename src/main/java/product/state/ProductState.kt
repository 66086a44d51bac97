package product.state

/**
 * State of the product page that Content and OutOfStock beside it stand for; no caller shows
 * members, so it declares none.
 */
abstract class ProductState
