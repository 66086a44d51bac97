package app.result;

/**
 * Type of the value a ResultProvider gives; no caller shows members, so it declares none.
 */
public interface ProviderResult {
}
