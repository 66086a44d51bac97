/*
 * Function0 that, when invoked, wraps a copy of the stored array in a Koin parameters holder. The
 * variant number is stored, but every value, listed or not, reaches the same branch.
 */
package app.nav.market;

import org.koin.core.parameter.ParametersHolderKt;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

// Every variant returns V1_2.z0 applied to a fresh copy of the array.
public final class ArrayCopySupplier implements Function0 {
    public final int variant;
    /**
     * Kept by reference, so changes made to this array before invoke show up in the copy.
     */
    public final Object[] elements;

    public ArrayCopySupplier(int variant, Object[] elements) {
        this.variant = variant;
        this.elements = elements;
    }

    @Override
    public final Object invoke() {
        // Cases 0 through 28 fall straight through to default with nothing between them, so
        // variant has no effect on the result.
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            default: {
                Object[] elements = this.elements;
                // copyOf with the full length gives a new array of the same length; it is a
                // shallow copy, so the element objects are shared.
                return ParametersHolderKt.parametersOf(Arrays.copyOf(elements, elements.length));
            }
        }
    }
}
