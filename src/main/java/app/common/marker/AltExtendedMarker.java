/*
 * Marker interface that adds nothing to ExtendedMarker; it only tags the types that implement it.
 */
package app.common.marker;

public interface AltExtendedMarker extends ExtendedMarker {
}
