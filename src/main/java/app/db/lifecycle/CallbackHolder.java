/*
 * Mutable holder for one ButtonType callback; it stays null until assigned.
 */
package app.db.lifecycle;

public final class CallbackHolder {
    public ButtonType callback = null;
}
