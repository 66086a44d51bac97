/*
 * Builds a table from ProductType ordinal to switch case number in declaration order: PRODUCT_PAGE
 * 1, PRODUCT_CUSTOMISATION 2, PRODUCT_BUNDLE 3, FAVORITES 4.
 */
package app.cart;

/** Maps {@link ProductType} ordinals to switch case indices. */
public abstract class ProductTypeSwitchMap {
    public static final int[] $SwitchMap$app$cart$ProductType;

    static {
        // The array is sized from values(), so every current ordinal has a slot, and unset slots
        // stay 0.
        int[] ordinals = new int[ProductType.values().length];
        // Each assignment has its own catch, so a missing constant skips only its own slot.
        try {
            ordinals[ProductType.PRODUCT_PAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductType.PRODUCT_CUSTOMISATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductType.PRODUCT_BUNDLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ProductType.FAVORITES.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$cart$ProductType = ordinals;
    }
}
