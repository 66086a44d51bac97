/*
 * Empty abstract class: subclasses inherit no fields or methods from it.
 */
package app.product.content;

public abstract class ProductBase {
}
