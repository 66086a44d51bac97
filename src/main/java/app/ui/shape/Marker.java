package app.ui.shape;

/**
 * Has no members; types implement it only as a tag.
 */
public interface Marker {
}
