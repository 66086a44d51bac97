/*
 * An empty marker interface with no members for types to implement.
 */
package app.gdpr.consent2;

public interface ReducerMarker {
}
