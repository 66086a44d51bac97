/*
 * A Function0 that, when invoked, wraps a copy of its stored argument array in a Koin
 * ParametersHolder through parametersOf. The kind field picks a switch branch, but every branch,
 * default included, runs the same call, so the result does not depend on kind. Each invoke makes a
 * fresh shallow copy, so every holder gets its own array while the element objects stay shared
 * with values.
 */
package app.webview3;

import org.koin.core.parameter.ParametersHolderKt;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class ArrayCopyFunction implements Function0 {
    /**
     * Branch selector fixed at construction; any int, including negatives or numbers above 28,
     * gives the same kind of result.
     */
    public final int kind;
    /**
     * Stored by reference, not copied: a change made to this array before invoke shows up in the
     * next holder, but not in holders built earlier.
     */
    public final Object[] values;

    public ArrayCopyFunction(int kind, Object[] values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // Arrays.copyOf with the full length gives a same-size shallow copy, so values [a,
                // b] yields a new array [a, b] whose elements are the same two objects. A null
                // values array throws NullPointerException when values.length is read.
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 1:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 2:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 3:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 4:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 5:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 6:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 7:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 8:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 9:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 10:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 11:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 12:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 13:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 14:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 15:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 16:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 17:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 18:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 19:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 20:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 21:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 22:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 23:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 24:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 25:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 26:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 27:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            case 28:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
            // Catches every kind outside 0 to 28 and builds the same holder as the numbered cases.
            default:
                return ParametersHolderKt.parametersOf(Arrays.copyOf(values, values.length));
        }
    }
}
