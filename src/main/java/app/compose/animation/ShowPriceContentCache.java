/*
 * Holds one wrapper, built once, around the shared price-info icon lambda.
 */
package app.compose.animation;

import app.collections3.CardTheme;

public abstract class ShowPriceContentCache {
    public static final CardTheme lambdaCache;

    static {
        ShowPriceContentLambda instance = ShowPriceContentLambda.instance;
        // The key is fixed so the same lambda is reused across compositions.
        lambdaCache = new CardTheme(instance, false, -1880181860);
    }
}
