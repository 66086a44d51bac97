/*
 * Marker interface with no members; implementing it adds no methods.
 */
package app.coroutine.continuation;

public interface Observer {
}
