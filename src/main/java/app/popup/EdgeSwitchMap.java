package app.popup;

/**
 * Switch table for {@link Edge}.
 */
public abstract class EdgeSwitchMap {
    public static final int[] $SwitchMap$popup$Edge;

    static {
        // Here TOP is case 1 and BOTTOM case 2, the reverse of PlacementBrinoLin.
        int[] is = new int[Edge.values().length];
        try {
            is[Edge.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Edge.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$popup$Edge = is;
    }
}
