/*
 * Review filter wrapping a single float with value semantics. equals uses Float.compare, so NaN
 * equals NaN but 0.0f differs from -0.0f, consistent with Float.hashCode.
 */
package app.review5;

public final class MaxRate implements ReviewFilter {
    public final float value;

    public MaxRate(float value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj ? true : ((obj instanceof MaxRate) && Float.compare(this.value, ((MaxRate)obj).value) == 0 ? true : false);
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "MaxRate(value=" + this.value + ")";
    }
}
