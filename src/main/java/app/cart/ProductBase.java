/*
 * Empty abstract base type; it declares no state and no behaviour.
 */
package app.cart;

public abstract class ProductBase {
}
