/*
 * Supplies Koin parameters: each invoke wraps a fresh copy of the stored argument array in a
 * ParametersHolder through parametersOf. The selector picks one of 29 numbered branches or the
 * default. Checked one by one, every branch runs the same copy-and-wrap code, so the selector
 * never changes the result. The array is held as given and copied only when invoke runs, so each
 * holder reflects the array's contents at that moment.
 */
package app.care.navigation;

import org.koin.core.parameter.ParametersHolderKt;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class ArrayCopySupplier implements Function0 {
    /**
     * Chooses a switch branch in invoke; any int is accepted, including negatives and values above
     * 28.
     */
    public final int selector;
    /**
     * Stored by reference, not copied, so writes the caller makes to this array before an invoke
     * show up in the parameters built by that call.
     */
    public final Object[] values;

    /**
     * Neither argument is checked; a null array is accepted here but makes every later invoke
     * throw NullPointerException when it reads array.length.
     */
    public ArrayCopySupplier(int i, Object[] objArr) {
        this.selector = i;
        this.values = objArr;
    }

    @Override
    public final Object invoke() {
        // All 30 paths return an equal holder for the same array contents, so callers may pass any
        // selector without changing the parameters they receive.
        switch (this.selector) {
            case 0: {
                Object[] array = this.values;
                // Arrays.copyOf gives a new array of the same length, so the returned holder does
                // not share the stored array. The copy is shallow: the elements themselves are
                // shared. Because the copy is already an Object[], Java passes it as the varargs
                // array itself rather than as one element. For example, values {a, b} becomes
                // parametersOf(a, b) with two parameters, and an empty array gives a holder with
                // none.
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 1: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 2: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 3: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 4: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 5: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 6: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 7: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 8: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 9: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            // Cases 1 through 28 repeat case 0 exactly; a change to how the parameters are built
            // has to be made in every branch and in the default to keep them in step.
            case 10: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 11: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 12: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 13: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 14: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 15: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 16: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 17: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 18: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 19: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 20: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 21: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 22: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 23: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 24: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 25: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 26: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 27: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            case 28: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
            // Selectors outside 0 to 28, such as -1 or 29, land here and get the same
            // copy-and-wrap result, so no selector value can fall through the switch without one.
            default: {
                Object[] array = this.values;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(array, array.length));
            }
        }
    }
}
