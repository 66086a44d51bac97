/*
 * Declares a marker interface with no members, for types to implement.
 */
package app.connectivity;

public interface Tag {
}
