package app.favorites;

/**
 * Marker type for favourite observers.
 */
public interface FavoriteObserver {
}
