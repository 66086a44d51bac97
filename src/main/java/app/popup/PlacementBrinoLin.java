/*
 * Builds two ordinal-to-case tables: for Edge, BOTTOM is 1 and TOP is 2; for Side, RIGHT is 1 and
 * LEFT is 2; any other slot stays 0.
 */
package app.popup;

/**
 * Switch tables for {@link Edge} and {@link Side}.
 */
public abstract class PlacementBrinoLin {
    public static final int[] $SwitchMap$popup$Edge;
    public static final int[] $SwitchMap$popup$Side;

    static {
        int[] is = new int[Edge.values().length];
        // A constant absent at run time raises NoSuchFieldError, which is ignored so that slot
        // keeps case 0.
        try {
            is[Edge.BOTTOM.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is[Edge.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$popup$Edge = is;
        int[] is1 = new int[Side.values().length];
        try {
            is1[Side.RIGHT.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {}
        try {
            is1[Side.LEFT.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {}
        $SwitchMap$popup$Side = is1;
    }
}
