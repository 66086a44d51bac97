/*
 * Switch lookup from DocumentType ordinal: ID_CARD is 1, PASSPORT 2, DRIVER_LICENSE 3, and other
 * ordinals 0. A NoSuchFieldError for a missing constant is caught, so the class still initializes.
 */
package country.documents;

import document.DocumentType;

public abstract class DocumentTypeMapping {
    public static final int[] $SwitchMap$app$identity$DocumentType;

    static {
        int[] mapping = new int[DocumentType.values().length];
        try {
            mapping[DocumentType.ID_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DocumentType.PASSPORT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DocumentType.DRIVER_LICENSE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$identity$DocumentType = mapping;
    }
}
