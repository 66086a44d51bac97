/*
 * Creates its value once, on first read, through Kotlin's default synchronized lazy, using the
 * initializer object built with argument 17.
 */
package app.state2;

import app.braze.deferred.BrazeMiscCall;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SharedStateHolder {
    public static final Lazy sharedState = LazyKt.lazy(new BrazeMiscCall(17));
}
