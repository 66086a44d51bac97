package app.types;

/**
 * Type of the type adapter a TypeBinder binds to a class; no caller shows members, so it declares
 * none.
 */
public interface ButtonType {
}
