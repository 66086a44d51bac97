/*
 * Empty abstract base type for the outcome of an address check.
 */
package app.address;

public abstract class AddressCheckResult {
}
