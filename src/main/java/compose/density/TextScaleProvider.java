/*
 * A DensityScope whose density and font scale are fixed when it is built, so every conversion
 * inherited from DensityScope uses those two values.
 */
package compose.density;

import hashing.HashUtils;

public final class TextScaleProvider implements DensityScope {
    public final float density;
    public final float fontScale;

    /**
     * The first argument is the density and the second is the font scale.
     */
    public TextScaleProvider(float f, float f2) {
        this.density = f;
        this.fontScale = f2;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextScaleProvider)) {
            return false;
        }
        TextScaleProvider textScaleProvider = (TextScaleProvider) obj;
        // Float.compare makes two NaN values equal, which keeps equals consistent with hashCode;
        // hashCode combines the density hash times 31 with the font scale hash.
        return Float.compare(this.density, textScaleProvider.density) == 0 && Float.compare(this.fontScale, textScaleProvider.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.fontScale) + (Float.hashCode(this.density) * 31);
    }

    @Override
    public final String toString() {
        // The text starts with DensityImpl rather than the class name, for example
        // DensityImpl(density=2.0, fontScale=1.0).
        StringBuilder sb = new StringBuilder("DensityImpl(density=");
        sb.append(this.density);
        sb.append(", fontScale=");
        return HashUtils.appendFloat(sb, this.fontScale, ')');
    }
}
