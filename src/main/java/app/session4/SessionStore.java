/*
 * A final BaseStore subclass that adds nothing and passes its StoreConfig straight to BaseStore.
 */
package app.session4;

import app.util8.BaseStore;
import app.util8.StoreConfig;

public final class SessionStore extends BaseStore {
    public SessionStore(StoreConfig config) {
        super(config);
    }
}
