/*
 * Precomputes a 101-point lookup table once at class load and reads interpolated values from it.
 * For each target i/100, a bisection finds the t where one cubic in t reaches that target, and the
 * table keeps a second cubic evaluated at that t. computeFlingResult clamps its input, picks the
 * table segment around it and returns the value there together with that segment's slope.
 */
package app.fling;

import kotlin.ranges.RangesKt;
import app.permission.CommonUtils;

public abstract class FlingCurve {
    public static final float[] distanceTable = new float[101];

    // fills the spline lookup tables by bisecting the curve parameter for each sample point
    static {
        float[] velocityTable = new float[101];
        float low = 0.0F;
        float lowVelocity = 0.0F;
        // low is kept across samples, so each search starts at or above the previous root; this
        // relies on the roots rising as the target grows.
        for (int i = 0; i < 100; i++) {
            float target = (float) i / 100;
            float high = 1.0F;
            float t;
            float rest;
            float coefficient;
            float cube;
            while (true) {
                t = (high - low) / 2.0F + low;
                rest = 1.0F - t;
                coefficient = t * 3.0F * rest;
                cube = t * t * t;
                float value = (t * 0.35000002F + rest * 0.175F) * coefficient + cube;
                // Tolerance is 1e-5. For target 0.5, the first try t = 0.5 gives 0.321875, which
                // is too low, so low moves to 0.5.
                if (Math.abs(value - target) < 1e-05) {
                    break;
                }
                if (value > target) {
                    high = t;
                    continue;
                }
                low = t;
            }
            distanceTable[i] = (rest * 0.5F + t) * coefficient + cube;
            float highVelocity = 1.0F;
            float tVelocity;
            float restVelocity;
            float coefficientVelocity;
            float cubeVelocity;
            while (true) {
                tVelocity = (highVelocity - lowVelocity) / 2.0F + lowVelocity;
                restVelocity = 1.0F - tVelocity;
                coefficientVelocity = tVelocity * 3.0F * restVelocity;
                cubeVelocity = tVelocity * tVelocity * tVelocity;
                float value = (restVelocity * 0.5F + tVelocity) * coefficientVelocity + cubeVelocity;
                if (Math.abs(value - target) < 1e-05) {
                    break;
                }
                if (value > target) {
                    highVelocity = tVelocity;
                    continue;
                }
                lowVelocity = tVelocity;
            }
            velocityTable[i] = (tVelocity * 0.35000002F + restVelocity * 0.175F) * coefficientVelocity + cubeVelocity;
        }
        // Both end points are pinned to exactly 1.0 because the loop only fills indices 0 to 99.
        velocityTable[100] = 1.0F;
        distanceTable[100] = 1.0F;
    }

    public static FlingResult computeFlingResult(final float n) {
        final float f = RangesKt.coerceIn(n, 0.0f, 1.0f);
        // Example: 0.255 gives index 25 and the segment 0.25..0.26, whose slope (table[26] -
        // table[25]) / 0.01 is returned as velocityCoefficient. An input of 1 or more gives
        // distance 1.0 and slope 0.
        final int n2 = (int) (100.0f * f);
        float mapValue = 0.0f;
        float n3;
        if (n2 < 100) {
            final float n4 = n2 / 100.0f;
            final float n5 = (n2 + 1) / 100.0f;
            final float[] table = FlingCurve.distanceTable;
            final float n6 = (table[n2 + 1] - table[n2]) / (n5 - n4);
            n3 = CommonUtils.mapValue(f, n4, n6, table[n2]);
            mapValue = n6;
        } else {
            n3 = 1.0f;
        }
        return new FlingResult(n3, mapValue);
    }
}
