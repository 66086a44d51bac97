package app.model5;

/**
 * Type that GridColumns implements.
 *
 * GridColumns is its only user and overrides nothing from it; no caller shows members, so it
 * declares none.
 */
public interface CardScheme {
}
