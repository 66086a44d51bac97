package app.common.marker;

// Erweitertes Marker-Interface
public interface ExtendedMarker extends ReasonCollection {
}
