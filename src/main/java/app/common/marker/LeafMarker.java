package app.common.marker;

// Spezialisiertes Marker-Interface
public interface LeafMarker extends ExtendedMarker {
}
