/*
 * Supplies a flag's value from an override or, failing that, from the fallback evaluator.
 */
package io.rollout.flags;

import java.util.concurrent.Callable;

public interface FlagOverrides {
    <T> T getValue(final String flagName, final FlagValueConverter<T> converter, final Callable<T> defaultEvaluator);
}
