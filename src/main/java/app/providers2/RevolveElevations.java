/*
 * Holds three elevations in Dp units, set to 2, 3 and 4 by the only constructor. Two instances are
 * equal when Dp.areEqual holds for each pair of matching fields. hashCode and toString are built
 * from the same three fields.
 */
package app.providers2;

import app.permission.CommonUtils;

import app.text.StringBuilders;

import hashing.HashUtils;

import compose.density.Dp;

public final class RevolveElevations {
    public final float shortElevation;
    public final float middleElevation;
    public final float longElevation;

    /**
     * This is the only constructor and every field is final, so each instance holds 2, 3 and 4 and
     * any two instances compare equal.
     */
    public RevolveElevations() {
        this.shortElevation = 2;
        this.middleElevation = 3;
        this.longElevation = 4;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof RevolveElevations)) {
            return false;
        }

        RevolveElevations revolveElevations = (RevolveElevations) other;
        // Fields are compared in order short, middle, long, and the first mismatch returns false.
        if (!Dp.areEqual(this.shortElevation, revolveElevations.shortElevation)) {
            return false;
        }

        if (!Dp.areEqual(this.middleElevation, revolveElevations.middleElevation)) {
            return false;
        }

        if (!Dp.areEqual(this.longElevation, revolveElevations.longElevation)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Mixes short times 31 with middle through HashUtils.combine, then adds the long hash.
        // Equal instances hold identical floats, so they get identical hashes.
        int combinedHash = HashUtils.combine(Float.hashCode(this.shortElevation) * 31, this.middleElevation, 31);
        return Float.hashCode(this.longElevation) + combinedHash;
    }

    @Override
    public final String toString() {
        String shortFormatted = Dp.format(this.shortElevation);
        String middleFormatted = Dp.format(this.middleElevation);
        String longFormatted = Dp.format(this.longElevation);
        // Builds text of the form "RevolveElevations(short=…, middle=…, long=…)", with each value
        // written by Dp.format.
        StringBuilder sb = StringBuilders.builderOf("RevolveElevations(short=", shortFormatted, ", middle=", middleFormatted, ", long=");
        return CommonUtils.appendTwo(sb, longFormatted, ")");
    }
}
