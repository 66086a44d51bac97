/*
 * Declares an abstract class with no members, so it can only be used through subclasses.
 */
package paymentmethods;

public abstract class SyncWork {
}
