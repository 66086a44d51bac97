/*
 * An empty abstract class with no fields or methods, so it cannot be instantiated.
 */
package app.contract2;

public abstract class ContractPlaceholder {
}
