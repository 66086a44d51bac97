/*
 * Builds two CardTheme constants at class load, wrapping SpecificationsItemContent.instance and
 * the ComposeContentLambda singleton, each with false and its own fixed int.
 */
package app.ui.compose2;

import app.collections3.CardTheme;

public abstract class ComposeStyles {
    public static final CardTheme primaryStyle;
    public static final CardTheme secondaryStyle;

    static {
        primaryStyle = new CardTheme(SpecificationsItemContent.instance, false, 1983355101);
        secondaryStyle = new CardTheme(ComposeContentLambda.INSTANCE, false, 743416704);
    }
}
