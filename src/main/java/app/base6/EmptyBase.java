/*
 * Empty abstract class; it declares no fields, methods or constructors.
 */
package app.base6;

public abstract class EmptyBase {
}
