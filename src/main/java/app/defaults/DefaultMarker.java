/*
 * Declares a marker interface with no members, for types to implement.
 */
package app.defaults;

public interface DefaultMarker {
}
