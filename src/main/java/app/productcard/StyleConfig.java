/*
 * Holds one shared default CardTheme, created once at class initialisation.
 */
package app.productcard;

import app.collections3.CardTheme;

public abstract class StyleConfig {
    public static final CardTheme defaultStyle;

    static {
        defaultStyle = new CardTheme(CardTextRenderer.instance, false, 130023698);
    }
}
