/*
 * Abstract base class with no members, declared only for subclasses to extend.
 */
package app.favorites;

public abstract class FavoriteBase {
}
