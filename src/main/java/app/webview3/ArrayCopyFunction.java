package app.webview3;

import com.google.android.gms.internal.measurement.V1_2;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;

/**
 * Every kind, known or not, takes the same path, so the value of kind never changes the result.
 */
public final class ArrayCopyFunction implements Function0 {
    public final int kind;
    public final Object[] values;

    public ArrayCopyFunction(int kind, Object[] values) {
        this.kind = kind;
        this.values = values;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 1:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 2:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 3:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 4:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 5:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 6:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 7:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 8:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 9:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 10:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 11:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 12:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 13:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 14:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 15:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 16:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 17:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 18:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 19:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 20:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 21:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 22:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 23:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 24:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 25:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 26:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 27:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            case 28:
                return V1_2.z0(Arrays.copyOf(values, values.length));
            default:
                return V1_2.z0(Arrays.copyOf(values, values.length));
        }
    }
}
