/*
 * Empty interface declaring no methods, so implementers owe nothing beyond the type.
 */
package app.favorites;

public interface FavoriteListener {
}
