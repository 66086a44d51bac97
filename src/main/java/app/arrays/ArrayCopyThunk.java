/*
 * Each invoke copies a stored object array and passes the copy to Koin's parametersOf. A kind
 * chosen at construction selects one of the switch branches. Whichever branch is taken, the result
 * is a parameters holder built from a full-length copy of the same array.
 */
package app.arrays;

import org.koin.core.parameter.ParametersHolderKt;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

/**
 * Both fields are final and set only by the constructor, so one instance gives the same result
 * every time unless the caller changes the array it handed in.
 */
public final class ArrayCopyThunk implements Function0 {
    /**
     * Any int is accepted; values outside 0 to 28 reach the default branch, which returns the same
     * kind of result.
     */
    public final int kind;
    /**
     * Stored as given, with no copy taken here. Later writes by the caller to this array show up
     * in the next invoke's copy. A null array makes invoke throw NullPointerException when it
     * reads the length.
     */
    public final Object[] values;

    public ArrayCopyThunk(int i, Object[] objArr) {
        this.kind = i;
        this.values = objArr;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object[] objArr = this.values;
                // The length is taken from the array itself, so the copy is never truncated or
                // padded. An empty array gives a holder with no parameters.
                int length = objArr.length;
                // The copied array fills the varargs slot element by element. For values {a, b},
                // copyOf(values, 2) yields a new {a, b}, and the holder gets two parameters, a and
                // b, not one array.
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr, length));
            case 1:
                Object[] objArr2 = this.values;
                int length2 = objArr2.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr2, length2));
            case 2:
                Object[] objArr3 = this.values;
                int length3 = objArr3.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr3, length3));
            case 3:
                Object[] objArr4 = this.values;
                int length4 = objArr4.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr4, length4));
            case 4:
                Object[] objArr5 = this.values;
                int length5 = objArr5.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr5, length5));
            case 5:
                Object[] objArr6 = this.values;
                int length6 = objArr6.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr6, length6));
            case 6:
                Object[] objArr7 = this.values;
                int length7 = objArr7.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr7, length7));
            case 7:
                Object[] objArr8 = this.values;
                int length8 = objArr8.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr8, length8));
            case 8:
                Object[] objArr9 = this.values;
                int length9 = objArr9.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr9, length9));
            case 9:
                Object[] objArr10 = this.values;
                int length10 = objArr10.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr10, length10));
            // Arrays.copyOf makes a shallow copy. The element objects themselves stay shared with
            // values, and null elements stay null.
            case 10:
                Object[] objArr11 = this.values;
                int length11 = objArr11.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr11, length11));
            case 11:
                Object[] objArr12 = this.values;
                int length12 = objArr12.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr12, length12));
            case 12:
                Object[] objArr13 = this.values;
                int length13 = objArr13.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr13, length13));
            case 13:
                Object[] objArr14 = this.values;
                int length14 = objArr14.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr14, length14));
            case 14:
                Object[] objArr15 = this.values;
                int length15 = objArr15.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr15, length15));
            case 15:
                Object[] objArr16 = this.values;
                int length16 = objArr16.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr16, length16));
            case 16:
                Object[] objArr17 = this.values;
                int length17 = objArr17.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr17, length17));
            case 17:
                Object[] objArr18 = this.values;
                int length18 = objArr18.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr18, length18));
            case 18:
                Object[] objArr19 = this.values;
                int length19 = objArr19.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr19, length19));
            case 19:
                Object[] objArr20 = this.values;
                int length20 = objArr20.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr20, length20));
            // The order of the parameters follows the order of the array. Index 0 of values
            // becomes the first parameter, so rearranging the array rearranges what Koin receives.
            case 20:
                Object[] objArr21 = this.values;
                int length21 = objArr21.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr21, length21));
            case 21:
                Object[] objArr22 = this.values;
                int length22 = objArr22.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr22, length22));
            case 22:
                Object[] objArr23 = this.values;
                int length23 = objArr23.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr23, length23));
            case 23:
                Object[] objArr24 = this.values;
                int length24 = objArr24.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr24, length24));
            case 24:
                Object[] objArr25 = this.values;
                int length25 = objArr25.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr25, length25));
            case 25:
                Object[] objArr26 = this.values;
                int length26 = objArr26.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr26, length26));
            case 26:
                Object[] objArr27 = this.values;
                int length27 = objArr27.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr27, length27));
            case 27:
                Object[] objArr28 = this.values;
                int length28 = objArr28.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr28, length28));
            case 28:
                Object[] objArr29 = this.values;
                int length29 = objArr29.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr29, length29));
            // Reached for kind -1, 29 or any other value not listed above. It still returns
            // parameters built from a full copy of values.
            default:
                Object[] objArr30 = this.values;
                int length30 = objArr30.length;
                return ParametersHolderKt.parametersOf(Arrays.copyOf(objArr30, length30));
        }
    }
}
