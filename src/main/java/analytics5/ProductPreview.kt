package analytics5

/**
 * A product of the cart as carried by the checkout auto events; the events keep the list but send
 * none of it.
 */
class ProductPreview
