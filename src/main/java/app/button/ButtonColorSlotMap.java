/*
 * Builds a lookup, once at class load, from each ButtonColorSlot ordinal to a case number from 1
 * to 4, so code can switch over slots.
 */
package app.button;

// Maps each ButtonColorSlot ordinal to its switch case index.
public abstract class ButtonColorSlotMap {
    public static final int[] $SwitchMap$app$button$ButtonColorSlot;

    static {
        // Sized by values(), so any slot left unassigned reads 0. Each store sits in its own try,
        // so a missing constant skips only its entry; for example, BORDER at ordinal 2 still gets
        // 3.
        int[] mapping = new int[ButtonColorSlot.values().length];
        try {
            mapping[ButtonColorSlot.CONTENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ButtonColorSlot.BACKGROUND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ButtonColorSlot.BORDER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ButtonColorSlot.RIPPLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$button$ButtonColorSlot = mapping;
    }
}
