/*
 * Holds one shared CardTheme, built from BaseViewModel.INSTANCE when the class initializes.
 */
package app.home.ui2;

import app.collections3.CardTheme;

public abstract class HomeConfigHolder {
    public static final CardTheme defaultHandle = new CardTheme(BaseViewModel.INSTANCE, false, -776592358);
}
