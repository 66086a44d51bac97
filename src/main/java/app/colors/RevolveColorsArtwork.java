/*
 * Holds nineteen colour values of one palette as immutable long fields and gives the class value
 * semantics over them. The constructor stores each argument once. equals, hashCode and toString
 * then each walk every field in declaration order, so two instances built from the same arguments
 * compare equal, hash alike and print the same text. Each field is passed to u_2.c in equals, to
 * Long.hashCode or HashCombiner.combine in hashCode and to u_2.i in toString. A new colour must
 * therefore be added to the constructor and all three methods, at the same position in each.
 */
package app.colors;

import hashing.HashCombiner;
import app.permission.CommonUtils;
import app.text.StringBuilders;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import t1.u_2;

/**
 * Semánticky pomenované farby dizajnového systému Revolve.
 */
public final class RevolveColorsArtwork {

    /**
     * Fields are raw longs, not objects, and none can change after construction, so an instance's
     * equality and hash stay fixed for its lifetime.
     */
    public final long primary;
    public final long primaryHover;
    public final long primaryDisabled;
    public final long primaryLight;

    public final long primaryLightHover;
    public final long primarySoft;
    public final long primarySoftHover;

    /**
     * The secondary group has no LightHover or SoftHover entries, so it contributes five values to
     * every comparison and hash, against seven for the primary group.
     */
    public final long secondary;
    public final long secondaryHover;
    public final long secondaryDisabled;
    public final long secondaryLight;
    public final long secondarySoft;

    // --- Semantické stavové farby ---
    public final long danger;
    public final long success;
    public final long warning;
    /**
     * Among the status colours only warning has Light and Soft variants; danger, success, info and
     * accent each have a single value.
     */
    public final long warningLight;
    public final long warningSoft;
    public final long info;
    public final long accent;

    /**
     * Takes all 19 colours by position in field order. Every parameter is a long, so swapping two
     * arguments still compiles and silently puts a colour in the wrong role.
     */
    public RevolveColorsArtwork(long primary, long primaryHover, long primaryDisabled, long primaryLight, long primaryLightHover, long primarySoft, long primarySoftHover, long secondary, long secondaryHover, long secondaryDisabled, long secondaryLight, long secondarySoft, long danger, long success, long warning, long warningLight, long warningSoft, long info, long accent) {
        this.primary = primary;
        this.primaryHover = primaryHover;
        this.primaryDisabled = primaryDisabled;
        this.primaryLight = primaryLight;
        this.primaryLightHover = primaryLightHover;
        this.primarySoft = primarySoft;
        this.primarySoftHover = primarySoftHover;
        this.secondary = secondary;
        this.secondaryHover = secondaryHover;
        this.secondaryDisabled = secondaryDisabled;
        this.secondaryLight = secondaryLight;
        this.secondarySoft = secondarySoft;
        this.danger = danger;
        this.success = success;
        this.warning = warning;
        this.warningLight = warningLight;
        this.warningSoft = warningSoft;
        this.info = info;
        this.accent = accent;

    }

    /**
     * Equality compares all 19 colour fields, each with u_2.c (Compose Color equality). It must cover the same fields as
     * hashCode to keep the equals and hashCode contract.
     */
    @Override
    public final boolean equals(Object obj) {
        // An instance always equals itself without any field being compared.
        if (this == obj) {
            return true;
        }
        // The instanceof test returns false for null, and since the class is final only exact
        // instances of it pass.
        if (!(obj instanceof RevolveColorsArtwork)) {
            return false;
        }
        RevolveColorsArtwork other = (RevolveColorsArtwork) obj;

        // Fields are compared in declaration order and the first mismatch returns false, so later
        // comparisons run only while all earlier pairs have matched.
        long l = other.primary;
        if (!u_2.c(this.primary, l)) {
            return false;
        }

        l = other.primaryHover;
        if (!u_2.c(this.primaryHover, l)) {
            return false;
        }

        l = other.primaryDisabled;
        if (!u_2.c(this.primaryDisabled, l)) {
            return false;
        }

        l = other.primaryLight;
        if (!u_2.c(this.primaryLight, l)) {
            return false;
        }

        l = other.primaryLightHover;
        if (!u_2.c(this.primaryLightHover, l)) {
            return false;
        }

        l = other.primarySoft;
        if (!u_2.c(this.primarySoft, l)) {
            return false;
        }

        l = other.primarySoftHover;
        if (!u_2.c(this.primarySoftHover, l)) {
            return false;
        }

        l = other.secondary;
        if (!u_2.c(this.secondary, l)) {
            return false;
        }

        l = other.secondaryHover;
        if (!u_2.c(this.secondaryHover, l)) {
            return false;
        }

        l = other.secondaryDisabled;
        if (!u_2.c(this.secondaryDisabled, l)) {
            return false;
        }

        l = other.secondaryLight;
        if (!u_2.c(this.secondaryLight, l)) {
            return false;
        }

        l = other.secondarySoft;
        if (!u_2.c(this.secondarySoft, l)) {
            return false;
        }

        l = other.danger;
        if (!u_2.c(this.danger, l)) {
            return false;
        }

        l = other.success;
        if (!u_2.c(this.success, l)) {
            return false;
        }

        l = other.warning;
        if (!u_2.c(this.warning, l)) {
            return false;
        }

        l = other.warningLight;
        if (!u_2.c(this.warningLight, l)) {
            return false;
        }

        l = other.warningSoft;
        if (!u_2.c(this.warningSoft, l)) {
            return false;
        }

        l = other.info;
        if (!u_2.c(this.info, l)) {
            return false;
        }

        l = other.accent;
        if (!u_2.c(this.accent, l)) {
            return false;
        }

        // Reached only when all 19 pairs passed the u_2.c check.
        return true;
    }

    /**
     * Long.hashCode folds a 64-bit value into an int by XOR of its high and low halves. For
     * example, primary 0x0000000100000002L gives 1 XOR 2 = 3, so the seed is 3 * 31 = 93 before
     * the remaining fields are folded in.
     */
    @Override
    public final int hashCode() {

        int i = u_2.h;
        ColorSpace colorSpace = ColorSpaces.INSTANCE.getSrgb();
        // The hash is built inside-out. It starts with Long.hashCode(primary) * 31 and folds in
        // each later field through HashCombiner.combine with multiplier 31, and accent is added last.
        // Changing the nesting order changes the hash values.
        return Long.hashCode(this.accent) + HashCombiner.combine(this.info, HashCombiner.combine(this.warningSoft, HashCombiner.combine(this.warningLight, HashCombiner.combine(this.warning, HashCombiner.combine(this.success, HashCombiner.combine(this.danger, HashCombiner.combine(this.secondarySoft, HashCombiner.combine(this.secondaryLight, HashCombiner.combine(this.secondaryDisabled, HashCombiner.combine(this.secondaryHover, HashCombiner.combine(this.secondary, HashCombiner.combine(this.primarySoftHover, HashCombiner.combine(this.primarySoft, HashCombiner.combine(this.primaryLightHover, HashCombiner.combine(this.primaryLight, HashCombiner.combine(this.primaryDisabled, HashCombiner.combine(this.primaryHover, Long.hashCode(this.primary) * 31, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
    }

    /**
     * Converts all 19 values to text with u_2.i before any appending, then produces
     * RevolveColorsArtwork(primary=..., primaryHover=..., ..., accent=...).
     */
    @Override
    public final String toString() {
        String str = u_2.i(this.primary);
        String str2 = u_2.i(this.primaryHover);
        String str3 = u_2.i(this.primaryDisabled);
        String str4 = u_2.i(this.primaryLight);
        String str5 = u_2.i(this.primaryLightHover);
        String str6 = u_2.i(this.primarySoft);
        String str7 = u_2.i(this.primarySoftHover);
        String str8 = u_2.i(this.secondary);
        String str9 = u_2.i(this.secondaryHover);
        String str10 = u_2.i(this.secondaryDisabled);
        String str11 = u_2.i(this.secondaryLight);
        String str12 = u_2.i(this.secondarySoft);
        String str13 = u_2.i(this.danger);
        String str14 = u_2.i(this.success);
        String str15 = u_2.i(this.warning);
        String str16 = u_2.i(this.warningLight);
        String str17 = u_2.i(this.warningSoft);
        String str18 = u_2.i(this.info);
        String str19 = u_2.i(this.accent);
        // Arguments alternate value and label, and each call begins with the value whose label
        // ended the previous call: str3 on the next line belongs to the ", primaryDisabled=" label
        // here. A label and its value must therefore be moved together.
        StringBuilder builder = StringBuilders.builderOf("RevolveColorsArtwork(primary=", str, ", primaryHover=", str2, ", primaryDisabled=");
        CommonUtils.appendAll(builder, str3, ", primaryLight=", str4, ", primaryLightHover=");
        CommonUtils.appendAll(builder, str5, ", primarySoft=", str6, ", primarySoftHover=");
        CommonUtils.appendAll(builder, str7, ", secondary=", str8, ", secondaryHover=");
        CommonUtils.appendAll(builder, str9, ", secondaryDisabled=", str10, ", secondaryLight=");
        CommonUtils.appendAll(builder, str11, ", secondarySoft=", str12, ", danger=");
        CommonUtils.appendAll(builder, str13, ", success=", str14, ", warning=");
        CommonUtils.appendAll(builder, str15, ", warningLight=", str16, ", warningSoft=");
        CommonUtils.appendAll(builder, str17, ", info=", str18, ", accent=");
        // The last value is followed by the closing parenthesis instead of another label, which
        // ends the text.
        return CommonUtils.appendAndBuild(builder, str19, ")");
    }
}
