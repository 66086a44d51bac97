/*
 * Names four product contexts: page, customisation, bundle and favorites.
 */
package app.cart;

public enum ProductType {
    PRODUCT_PAGE,
    PRODUCT_CUSTOMISATION,
    PRODUCT_BUNDLE,
    FAVORITES
}
