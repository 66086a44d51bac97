package app.config.defaults;

/**
 * Base of the stateless default singletons; no caller shows members, so it holds none.
 */
public abstract class BaseViewModel2 {
}
