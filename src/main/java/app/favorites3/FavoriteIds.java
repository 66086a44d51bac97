/*
 * Exposes one int identifier, button_favorite, as a public static field that is not final.
 */
package app.favorites3;

public abstract class FavoriteIds {
    public static int button_favorite = 2131558507;
}
