/*
 * Wraps the shared alert-content instance once, at class load, in a CardTheme with false and a
 * fixed integer.
 */
package app.ui.compose;

import app.collections3.CardTheme;

public abstract class DisconnectAlertLambdaHolder {
    public static final CardTheme disconnectAlertLambda = new CardTheme(DisconnectAlertContent.instance, false, 1991046748);
}
