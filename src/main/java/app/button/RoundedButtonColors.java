/*
 * Immutable set of four packed long colors for a rounded button: content, background, border and
 * ripple. Equality compares each field through ColorValue.areEqual, and toString formats each
 * field through ColorValue.format.
 */
package app.button;

import colorspace.ColorModel;
import colorspace.ColorModels;
import graphics.ColorValue;
import text.StringConcat;

public final class RoundedButtonColors {
    public final long background;
    public final long border;
    public final long content;
    public final long ripple;

    /**
     * Arguments come in the order content, background, border, ripple, which differs from the
     * order the fields are declared in; positional callers must follow this signature.
     */
    public RoundedButtonColors(long content, long background, long border, long ripple) {
        this.content = content;
        this.background = background;
        this.border = border;
        this.ripple = ripple;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoundedButtonColors)) {
            return false;
        }
        RoundedButtonColors roundedButtonColors = (RoundedButtonColors) obj;
        return ColorValue.areEqual(this.content, roundedButtonColors.content) && ColorValue.areEqual(this.background, roundedButtonColors.background) && ColorValue.areEqual(this.border, roundedButtonColors.border) && ColorValue.areEqual(this.ripple, roundedButtonColors.ripple);
    }

    @Override
    public final int hashCode() {
        int i = ColorValue.stability;
        ColorModel colorModel = ColorModels.defaultModel;
        // Folds the fields in the order content, background, border, ripple. Content's hash times
        // 31 seeds HashCombiner for background, that result seeds the combine for border, and
        // ripple's hash is added last.
        return Long.hashCode(this.ripple) + hashing.HashCombiner.combine(this.border, hashing.HashCombiner.combine(this.background, Long.hashCode(this.content) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        String contentText = ColorValue.format(this.content);
        String backgroundText = ColorValue.format(this.background);
        String borderText = ColorValue.format(this.border);
        String rippleText = ColorValue.format(this.ripple);
        // The output label is RoundedButtonColorStyles rather than the class name. The first three
        // values go into startBuilder, and border and ripple are appended after it.
        StringBuilder sb = StringConcat.startBuilder("RoundedButtonColorStyles(content=", contentText, ", background=", backgroundText, ", border=");
        sb.append(borderText);
        sb.append(", ripple=");
        sb.append(rippleText);
        sb.append(")");
        return sb.toString();
    }
}
