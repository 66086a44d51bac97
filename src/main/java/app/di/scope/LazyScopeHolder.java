package app.di.scope;

import app.braze.deferred.BrazeMiscCall;
import app.lazy.LazyFactory;
import app.lazy.LazyValue;

public abstract class LazyScopeHolder {
    /**
     * Created on first access, not when the class loads.
     */
    public static final LazyValue scope = LazyFactory.create(new BrazeMiscCall(22));
}
