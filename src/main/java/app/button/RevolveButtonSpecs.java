/*
 * Value holder for an icon size and an overall size. Both are compared through Dimensions.areEqual
 * rather than ==, and both are printed through Dimensions.format.
 */
package app.button;

import text.StringConcat;
import units.Dimensions;

public final class RevolveButtonSpecs {
    public final float iconSize;
    public final float size;

    public RevolveButtonSpecs(float iconSize, float size) {
        this.iconSize = iconSize;
        this.size = size;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RevolveButtonSpecs)) {
            return false;
        }
        RevolveButtonSpecs revolveButtonSpecs = (RevolveButtonSpecs) obj;
        return Dimensions.areEqual(this.iconSize, revolveButtonSpecs.iconSize) && Dimensions.areEqual(this.size, revolveButtonSpecs.size);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 × hash(iconSize) + hash(size), so swapping the two values usually gives a
        // different hash.
        return Float.hashCode(this.size) + (Float.hashCode(this.iconSize) * 31);
    }

    @Override
    public final String toString() {
        // The printed label is RevolveButtonRoundedSpecsValues, not the class name, so log
        // searches need that text.
        return StringConcat.join("RevolveButtonRoundedSpecsValues(iconSize=", Dimensions.format(this.iconSize), ", size=", Dimensions.format(this.size), ")");
    }
}
