/*
 * An abstract base with no members for entries of the deals list.
 */
package app.deals;

public abstract class DealsItem {
}
