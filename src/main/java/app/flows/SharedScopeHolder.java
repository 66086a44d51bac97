/*
 * Holds a lazily computed value from BrazeMiscCall(8), built on first access and then reused.
 */
package app.flows;

import app.braze.deferred.BrazeMiscCall;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class SharedScopeHolder {
   public static final Lazy modules = LazyKt.lazy(new BrazeMiscCall(8));
}
