/*
 * Exposes one shared CardTheme, built once from DefaultConfigContent.INSTANCE.
 */
package app.animation.visibility;

import app.collections3.CardTheme;

public abstract class DefaultConfig {
    public static final CardTheme config = new CardTheme(DefaultConfigContent.INSTANCE, false, -1260749669);
}
