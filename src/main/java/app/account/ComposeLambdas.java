package app.account;

import app.collections3.CardTheme;

/**
 * Holds three shared CardTheme instances built once in the static initializer, each wrapping a
 * JalmeDexItemContent entry with a fixed integer key.
 */
public abstract class ComposeLambdas {
    public static final CardTheme headerContent;
    public static final CardTheme footerContent;
    public static final CardTheme emptyContent;

    static {
        JalmeDexItemContent leftTipsItem = JalmeDexItemContent.LEFT_TIPS_ITEM;
        // The integer passed with each entry is a constant key; keep each one unique and unchanged
        // so the three themes stay distinguishable.
        headerContent = new CardTheme(leftTipsItem, false, 862841064);
        JalmeDexItemContent doneTipsItem = JalmeDexItemContent.DONE_TIPS_ITEM;
        footerContent = new CardTheme(doneTipsItem, false, -395045985);
        JalmeDexItemContent defaultItem = JalmeDexItemContent.DEFAULT_ITEM;
        emptyContent = new CardTheme(defaultItem, false, 1834330052);
    }
}
