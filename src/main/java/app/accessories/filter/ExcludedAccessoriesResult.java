/*
 * An empty abstract base type that declares no state and no methods.
 */
package app.accessories.filter;

public abstract class ExcludedAccessoriesResult {
}
