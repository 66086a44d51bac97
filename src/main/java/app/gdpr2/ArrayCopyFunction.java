/*
 * Supplies Koin parameters on demand: invoke copies the stored array with Arrays.copyOf and wraps
 * the copy with ParametersHolderKt.parametersOf. Every branch of the switch, each numbered case
 * from 0 to 28 and the default alike, runs the same copy-and-wrap steps, so any index gives the
 * same kind of result. Because a fresh array is made on each call, writing into elements after a
 * call does not reach the holder that call returned, while the element objects inside are shared,
 * not cloned.
 */
package app.gdpr2;

import org.koin.core.parameter.ParametersHolderKt;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

public final class ArrayCopyFunction implements Function0 {
    /**
     * Picks the switch branch in invoke; 0 to 28 have named cases and any other value, such as -1
     * or 29, falls to default.
     */
    public final int index;
    /**
     * Array captured at construction and read afresh by each invoke, so changing its slots before
     * a call changes what that call copies.
     */
    public final Object[] elements;

    /**
     * Stores the array reference as given and takes no copy here; a null array is only noticed in
     * invoke, where reading its length throws NullPointerException.
     */
    public ArrayCopyFunction(int index, Object[] elements) {
        this.index = index;
        this.elements = elements;
    }

    @Override
    public final Object invoke() {
        // Each branch declares its own local it inside braces, so the same name can be reused from
        // case to case.
        switch (index) {
            case 0: {
                final Object[] it = elements;
                // Copying with the full length gives a same-size shallow copy, e.g. a
                // three-element array yields a new three-element array holding the same three
                // objects; an empty array yields an empty copy.
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 1: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 2: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 3: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 4: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 5: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 6: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 7: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 8: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 9: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 10: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 11: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 12: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 13: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 14: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 15: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 16: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 17: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 18: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 19: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 20: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 21: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 22: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 23: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 24: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 25: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 26: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 27: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            case 28: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
            // Reached for every index outside 0 to 28, and it copies and wraps just as the
            // numbered cases do.
            default: {
                final Object[] it = elements;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(it, it.length));
            }
        }
    }

}
