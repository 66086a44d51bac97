/*
 * Converts a flag value between its typed form, its string form and a parser evaluation result,
 * with shared instances for string, boolean, int and double flags.
 */
package io.rollout.flags;

import app.rollout.evaluation.TypedFlagValueConverter;

import io.rollout.roxx.EvaluationResult;

public abstract class FlagValueConverter<T> {

    public static FlagValueConverter<String> STRING = new TypedFlagValueConverter((byte) 0, 0);
    public static FlagValueConverter<Boolean> BOOL = new TypedFlagValueConverter((byte) 0, 1);
    public static FlagValueConverter<Integer> INT = new TypedFlagValueConverter((byte) 0, 2);
    public static FlagValueConverter<Double> DOUBLE = new TypedFlagValueConverter((byte) 0, 3);

    /**
     * Subclasses must call this constructor because the no-argument one is private; the byte
     * argument is ignored.
     */
    public FlagValueConverter(byte b) {
        this();
    }

    private FlagValueConverter() {

    }

    public abstract T fromEvaluationResult(EvaluationResult result);

    public abstract T fromStringValue(String input);

    public abstract String toStringValue(T input);

}
