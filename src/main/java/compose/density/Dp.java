/*
 * Wraps a dp float so that equality and ordering both use Float.compare. It prints with a .dp
 * suffix, or as Dp.Unspecified when the value is NaN.
 */
package compose.density;

public final class Dp implements Comparable {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    public static final boolean areEqual(float f, float f2) {
        // Unlike ==, Float.compare treats NaN as equal to itself and ranks 0.0 above -0.0.
        return Float.compare(f, f2) == 0;
    }

    public static String format(float f) {
        if (Float.isNaN(f)) {
            return "Dp.Unspecified";
        }
        // For example, 4.0 prints as 4.0.dp.
        return f + ".dp";
    }

    @Override
    public final int compareTo(Object obj) {
        float value = ((Dp) obj).value;
        return Float.compare(this.value, value);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Dp) && Float.compare(this.value, ((Dp) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return format(this.value);
    }
}
