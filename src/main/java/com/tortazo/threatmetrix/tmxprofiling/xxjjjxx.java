/*
 * Implements four overrides of hhdhhdd that define an accepted integer range and a reversible
 * offset mapping. j006Aj006Ajjj006A accepts 0 and 128 through 2047. jj006Ajjjj006A reduces any int
 * modulo 1921 into 128..2047, or to 0. jjj006Ajjj006A subtracts the offset of 127 again, so inputs
 * in 1..1920 round-trip. j006A006Ajjjj006A returns the modulus 1921. Each method also runs
 * conditional updates on public static fields using helpers that return fixed values, and none of
 * those updates change any value these methods return.
 */
package com.tortazo.threatmetrix.tmxprofiling;

public final class xxjjjxx extends hhdhhdd {

    /**
     * Exclusive upper bound of the range accepted by j006Aj006Ajjj006A.
     */
    private static final int x0078xx0078x0078 = 2048;

    /**
     * Offset added in jj006Ajjjj006A and removed in jjj006Ajjj006A. Adding it to the smallest
     * residue 1 gives 128, the lowest nonzero output.
     */
    private static final int xxxx0078x0078 = 127;

    /**
     * Modulus whose nonzero residues 1..1920, plus 127, fill 128..2047 exactly. Together with 0
     * that makes 1921 possible outputs.
     */
    private static final int xx0078x0078x0078 = 1921;


    @Override
    public int j006A006Ajjjj006A() {
        int state = gg00670067gggg;
        if ((state + gg0067g0067ggg) * state % gggg0067ggg != 0) {
            gg00670067gggg = g0067gg0067ggg() - 56;
            gg0067g0067ggg = g0067gg0067ggg();
        }
        if ((g006700670067gggg() + state) * state % gggg0067ggg != 0) {
            gg00670067gggg = g0067gg0067ggg();
            gggg0067ggg = g0067gg0067ggg();
        }
        return xx0078x0078x0078;
    }

    // Accepts zero and values from 128 up to, but not including, 2048
    @Override
    public boolean j006Aj006Ajjj006A(int cp) {
        boolean result = false;
        // Once cp >= 0 holds, cp <= 0 is true only for 0, so the middle test rejects 1..127. For
        // example, 50 fails, 0 and 128 pass, and 2048 fails the last bound.
        if (cp >= 0 && (cp <= 0 || cp >= 128) && cp < x0078xx0078x0078) {
            int start = g0067gg0067ggg();
            if ((gg0067g0067ggg + start) * start % gggg0067ggg != 0) {
                gg00670067gggg = 89;
                g00670067g0067ggg = g0067gg0067ggg();
                if ((gg00670067gggg + gg0067g0067ggg) * gg00670067gggg % gggg0067ggg != g00670067g0067ggg) {
                    gg00670067gggg = g0067gg0067ggg();
                    g00670067g0067ggg = 90 - 12;
                }
            }
            result = true;
        }
        return result;
    }



    // Maps the input into the range 128..2047; multiples of 1921 map to zero
    @Override
    public int jj006Ajjjj006A(int input) {
        int first5 = 82 + 15;
        int last5 = 15 + 82;
        if ((first5 + gg0067g0067ggg) * first5 % gggg0067ggg != 0) {
            gg00670067gggg = g0067gg0067ggg();
            g00670067g0067ggg = last5 - 39;
        }

        // Java's % keeps the sign of the dividend, so negative inputs give negative remainders
        // that are shifted up below. For example, -5 % 1921 is -5, which becomes 1916 and then
        // 2043.
        int modValue = input % xx0078x0078x0078;
        if (modValue == 0) {
            return 0;
        }
        int result = modValue < 0
                ? modValue + xx0078x0078x0078
                : modValue;
        // For example, 1 maps to 128, and so does 1922, because 1922 % 1921 is 1.
        return result + xxxx0078x0078;
    }


    // Removes the offset added by jj006Ajjjj006A
    @Override
    public int jjj006Ajjj006A(int input) {
        // Zero passes through unchanged, matching the 0 that jj006Ajjjj006A returns for multiples
        // of 1921.
        if (input == 0) {
            return 0;
        }
        if ((gg00670067gggg + g006700670067gggg()) * gg00670067gggg % gggg0067ggg != g00670067g0067ggg) {
            int getting = g0067gg0067ggg();
            if ((gg0067g0067ggg + getting) * getting % gggg0067ggg != 0) {
                gg00670067gggg = 65 - 38;
                g00670067g0067ggg = g0067gg0067ggg();
            }
            gg00670067gggg = 21;
            g00670067g0067ggg = 9;
        }
        // For example, 128 gives 1. For a value produced by jj006Ajjjj006A this recovers the
        // residue, which differs from the original input when that input was outside 1..1920.
        return input - xxxx0078x0078;
    }

    public static int gg0067g0067ggg = 1;
    public static int gg00670067gggg = 32 + 63;
    public static int gggg0067ggg = 0x2;
    public static int g00670067g0067ggg;
    public static int g0067gg0067ggg() {
        return 97;
    }
    public static int g006700670067gggg() {
        return 1;
    }


}
