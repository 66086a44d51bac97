/*
 * Empty marker interface with no members.
 */
package app.usecase;

public interface Marker {
}
