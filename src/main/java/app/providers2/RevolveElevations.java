package app.providers2;

import app.permission.CommonUtils;

import app.text.HashCombiner;

import hashing.HashUtils;

import app.units.Dimensions;

/**
 * Fixed elevation set 2, 3 and 4, compared and hashed by value.
 */
public final class RevolveElevations {
    public final float shortElevation;
    public final float middleElevation;
    public final float longElevation;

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
        if (!Dimensions.areEqual(this.shortElevation, revolveElevations.shortElevation)) {
            return false;
        }

        if (!Dimensions.areEqual(this.middleElevation, revolveElevations.middleElevation)) {
            return false;
        }

        if (!Dimensions.areEqual(this.longElevation, revolveElevations.longElevation)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int combinedHash = HashUtils.combine(Float.hashCode(this.shortElevation) * 31, this.middleElevation, 31);
        return Float.hashCode(this.longElevation) + combinedHash;
    }

    @Override
    public final String toString() {
        String shortFormatted = Dimensions.format(this.shortElevation);
        String middleFormatted = Dimensions.format(this.middleElevation);
        String longFormatted = Dimensions.format(this.longElevation);
        StringBuilder sb = HashCombiner.concat("RevolveElevations(short=", shortFormatted, ", middle=", middleFormatted, ", long=");
        return CommonUtils.appendTwo(sb, longFormatted, ")");
    }
}
