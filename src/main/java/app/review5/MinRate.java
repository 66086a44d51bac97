/*
 * Value-type review filter over one float. Equality goes through Float.compare, so two NaN values
 * match while 0.0f and -0.0f do not, keeping equals consistent with hashCode.
 */
package app.review5;

public final class MinRate implements ReviewFilter {
    public final float value;

    public MinRate(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj ? true : ((obj instanceof MinRate) && Float.compare(this.value, ((MinRate)obj).value) == 0 ? true : false);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "MinRate(value=" + this.value + ")";
    }
}
