/*
 * Holds one shared Kotlin Lazy whose BrazeMiscCall(1) initializer runs on first access.
 */
package app.lazy;

import app.braze.deferred.BrazeMiscCall;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class LazyHolder {
   public static final Lazy LAZY_PROVIDER = LazyKt.lazy(new BrazeMiscCall(1));
}
