/*
 * At class load, creates a single shared composable content value that wraps the empty, skip-only
 * body.
 */
package app.player;

import app.collections3.CardTheme;

public abstract class LambdaSingletons {
    public static final CardTheme emptyContent;

    static {
        ComposeSkipLambda lambda = ComposeSkipLambda.INSTANCE;
        emptyContent = new CardTheme(lambda, false, -1563982242);
    }
}
