/*
 * Wraps a single color value, held as a raw long named missing, in an immutable final class.
 * Equality goes through Color2.equalsColor, the hash comes from the raw long bits, and toString
 * prints the value via Color2.toColorString.
 */
package app.colors;

import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

import color.Color2;

public final class RevolveColorsDebug {

    public final long missing;

    public RevolveColorsDebug(long missing) {
        this.missing = missing;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RevolveColorsDebug)) return false;

        RevolveColorsDebug that = (RevolveColorsDebug) other;

        return Color2.equalsColor(this.missing, that.missing);
    }

    @Override
    public int hashCode() {
        int stability = Color2.stability;
        ColorSpace colorSpace = ColorSpaces.INSTANCE.getSrgb();
        // Long.hashCode XORs the upper 32 bits into the lower 32, so 0x0000000500000005L hashes to
        // 0.
        return Long.hashCode(this.missing);
    }

    @Override
    public String toString() {
        final String missing = Color2.toColorString(this.missing);

        return new StringBuilder()
                .append("RevolveColorsDebug(missing=").append(missing)
                .append(")").toString();
    }

}
