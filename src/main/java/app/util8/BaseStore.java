package app.util8;

/**
 * Base of app.session4.SessionStore; no caller shows members, so it declares only the constructor
 * that subclass calls.
 */
public abstract class BaseStore {
    public BaseStore(StoreConfig config) {
    }
}
