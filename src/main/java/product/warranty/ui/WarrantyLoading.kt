package product.warranty.ui

/**
 * The warranty screen while the product's warranty is loading: the screen shows its skeleton.
 */
object WarrantyLoading
