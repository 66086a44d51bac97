/*
 * Shared value built on first read through Kotlin lazy, then reused.
 */
package app.di.scope;

import app.braze.deferred.BrazeMiscCall;
import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class LazyScopeHolder {
    public static final Lazy scope = LazyKt.lazy(new BrazeMiscCall(22));
}
