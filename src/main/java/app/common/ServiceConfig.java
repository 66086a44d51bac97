package app.common;

/**
 * Type of the configuration a ServiceHolder keeps beside its target; no caller shows members, so it
 * declares none.
 */
public interface ServiceConfig {
}
