/*
 * Empty marker interface that declares no methods or constants at all.
 */
package app.flow.continuation;

public interface SuspendMarker {
}
