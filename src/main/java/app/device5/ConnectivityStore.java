/*
 * Declares an empty interface, with no members at all.
 */
package app.device5;

public interface ConnectivityStore {
}
