/*
 * Empty marker interface extending ReasonCollection; it declares no methods of its own.
 */
package app.common.marker;

public interface AltMarker extends ReasonCollection {
}
