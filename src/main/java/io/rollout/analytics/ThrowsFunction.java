/*
 * Supplies a value of type T through a single no-argument apply call.
 */
package io.rollout.analytics;

public interface ThrowsFunction<T> {
    T apply();
}
