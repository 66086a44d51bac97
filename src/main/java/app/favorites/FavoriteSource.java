/*
 * Interface declaring no methods; implementing it adds only the type itself.
 */
package app.favorites;

public interface FavoriteSource {
}
