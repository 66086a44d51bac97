package app.db.lifecycle;

/**
 * Type of the callback a CallbackHolder keeps; no caller shows members, so it declares none.
 */
public interface ButtonType {
}
