/*
 * Builds one shared CardTheme when the class loads, from AnimatedStateContent.instance, false and
 * a fixed int.
 */
package app.ui.animation;

import app.collections3.CardTheme;

public abstract class DefaultOptions {
    public static final CardTheme defaultOptions;

    static {
        AnimatedStateContent content = AnimatedStateContent.instance;
        defaultOptions = new CardTheme(content, false, 1704535126);
    }
}
