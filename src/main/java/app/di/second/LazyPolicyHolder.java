/*
 * Wraps BrazeInitTask(18) in a Kotlin lazy that runs it on first access.
 */
package app.di.second;

import braze.listeners.BrazeInitTask;

import kotlin.Lazy;
import kotlin.LazyKt;

abstract public class LazyPolicyHolder {

    public static final Lazy lazyPolicy = LazyKt.lazy(new BrazeInitTask(18));
}
