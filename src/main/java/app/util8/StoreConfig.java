package app.util8;

/**
 * The configuration app.session4.SessionStore hands to its base; no caller shows members, so it
 * declares none.
 */
public interface StoreConfig {
}
