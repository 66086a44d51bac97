/*
 * An interface with no members, usable only as a type marker.
 */
package app.core.coroutine;

public interface EmptyMarker {
}
