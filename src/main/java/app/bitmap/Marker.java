package app.bitmap;

/**
 * Empty marker interface that declares no methods or constants.
 */
public interface Marker {
}
