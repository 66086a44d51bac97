/*
 * Holds one shared CardTheme wrapping ComposeContentLambda, created at class load.
 */
package app.compose2;

import app.collections3.CardTheme;

public abstract class ComposeHolder {
    public static final CardTheme contentLambda = new CardTheme(ComposeContentLambda.INSTANCE, false, 1142051496);
}
