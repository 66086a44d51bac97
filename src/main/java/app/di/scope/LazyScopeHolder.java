package app.di.scope;

import app.braze.deferred.BrazeMiscCall;
import kotlin.LazyKt;
import app.lazy.LazyValue;

public abstract class LazyScopeHolder {
    /**
     * Created on first access, not when the class loads.
     */
    public static final LazyValue scope = LazyKt.lazy(new BrazeMiscCall(22));
}
