/*
 * Holds one shared CardTheme wrapping TipsProgressContentLambda, created at class load.
 */
package app.compose2;

import app.collections3.CardTheme;

public abstract class ComposeHolderAlt {
    public static final CardTheme contentLambdaAlt = new CardTheme(TipsProgressContentLambda.INSTANCE, false, -695031135);
}
