/*
 * A BaseSpec over an AddressFormState that always takes ScopeDefaults.defaults as its cache key
 * and gets a new WindowProperties from its no-argument constructor.
 */
package app.session4;

import app.collections3.CardTheme;
import app.util8.BaseSpec;
import app.util8.ScopeAware;
import app.window.WindowProperties;

/** ScopedSession — spec with default window properties and the scope defaults. */
public final class ScopedSession extends BaseSpec implements ScopeAware {

    public final WindowProperties stateFlow;
    public final CardTheme cacheKey;

    public ScopedSession(AddressFormState session) {
        super(session);
        this.cacheKey = ScopeDefaults.defaults;
        this.stateFlow = new WindowProperties();
    }
}
