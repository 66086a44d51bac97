/*
 * Declares no members; it only marks the types that implement it.
 */
package app.state9;

public interface ViewStateMarker {
}
