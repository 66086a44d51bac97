/*
 * Holds one shared CardTheme that wraps ScreenContent, created when the class loads.
 */
package app.ui.compose4;

import app.collections3.CardTheme;

public abstract class ScreenContentHolder {
    public static final CardTheme contentLambda = new CardTheme(ScreenContent.INSTANCE, false, -711547560);
}
