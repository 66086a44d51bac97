/*
 * A marker interface with no members, so implementing it adds no behavior.
 */
package app.address7;

public interface BillingSection {
}
