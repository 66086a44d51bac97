/*
 * Holds one shared CardTheme, built once when the class initializes.
 */
package app.alerts.ui;

import app.collections3.CardTheme;

public abstract class ConfigHolder {

    public static final CardTheme DEFAULT_CONFIG = new CardTheme(AlertListContent.instance, false, -503385865);
}
