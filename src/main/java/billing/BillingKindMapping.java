package billing;

import items.ItemKind;

/**
 * Maps ItemKind ordinals to case numbers; unlisted kinds map to 0.
 */
public abstract class BillingKindMapping {
    // Switch table from ItemKind ordinals to case indexes
    public static final int[] $SwitchMap$items$ItemKind;

    static {
        int[] table = new int[ItemKind.values().length];
        try {
            table[ItemKind.BILLING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$items$ItemKind = table;
    }
}
