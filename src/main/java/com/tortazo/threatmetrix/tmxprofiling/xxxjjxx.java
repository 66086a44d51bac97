/*
 * Walks a string one UTF-16 code unit at a time. The constructor caches the text and its length,
 * jj006Ajj006Aj006A reports whether any units remain, and j006Ajjj006Aj006A returns the unit at
 * the cursor and then advances it. Callers need to check for remaining units before each read,
 * because reading past the end makes charAt throw StringIndexOutOfBoundsException. The static
 * fields and helpers feed only conditional updates that never change a returned value.
 */
package com.tortazo.threatmetrix.tmxprofiling;

public final class xxxjjxx {

    public static final int x0078xxxx0078 = 57344;
    public static final int xx0078007800780078x = 55296;
    public static final int x00780078007800780078x = 56320;
    public static final int xxxxxx0078 = 56320;

    private final String xx0078xxx0078;

    private final int x00780078xxx0078;

    /**
     * Cursor index into the text. It starts at 0 and is incremented once per read.
     */
    private int xxx0078xx0078;

    /**
     * A null text throws NullPointerException when length() is called.
     */
    public xxxjjxx(String text) {
        this.xx0078xxx0078 = text;
        this.x00780078xxx0078 = text.length();
    }


    // Returns the next UTF-16 code unit and advances the position
    public int j006Ajjj006Aj006A() {
        String source = xx0078xxx0078;
        if (xx00780078x007800780078() * (xx00780078x007800780078() + xxxx0078007800780078) % x0078xx0078007800780078() != x007800780078x007800780078) {
            x007800780078x007800780078 = xx00780078x007800780078();
        }
        char rawChar = source.charAt(xxx0078xx0078);
        xxx0078xx0078++;
        if ((xx0078x0078007800780078 + xxxx0078007800780078) * xx0078x0078007800780078 % x00780078x0078007800780078 != 0) {
            xx0078x0078007800780078 = xx00780078x007800780078();
            x007800780078x007800780078 = xx00780078x007800780078() - 20;
        }
        // The 0xFFFF mask keeps the char's 0..65535 value unchanged as a non-negative int.
        // Surrogate halves come back as separate units and are not combined.
        return rawChar & 0xFFFF;
    }


    public boolean jj006Ajj006Aj006A() {
        // True while the cursor is below the cached length, so an empty string yields false on the
        // first check.
        if (xxx0078xx0078 < x00780078xxx0078) {
            int base = xx0078x0078007800780078;
            if ((xxxx0078007800780078 + base) * base % x00780078x0078007800780078 != x007800780078x007800780078) {
                if ((xxx00780078007800780078() + base) * base % x00780078x0078007800780078 != 0) {
                    xx0078x0078007800780078 = xx00780078x007800780078();
                    x007800780078x007800780078 = xx00780078x007800780078();
                }
                xx0078x0078007800780078 = 48;
                x007800780078x007800780078 = xx00780078x007800780078();
            }
            return true;
        }
        return false;
    }
    public static int x0078xx0078007800780078() {
        return 2;
    }
    public static int xx0078x0078007800780078 = 3 + 1;
    public static int x007800780078x007800780078;
    public static int xxxx0078007800780078 = 1;
    public static int x00780078x0078007800780078 = 0x2;

    public static int xxx00780078007800780078() {
        return 1;
    }


    public static int xx00780078x007800780078() {
        return 45 / 45 + 89;
    }

}
