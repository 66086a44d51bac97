package buyback.bankdetails;

import app.payment6.DocumentType;

public abstract class DocumentTypeMapping {
    // Branch index of each DocumentType for switch statements
    public static final int[] $SwitchMap$db$DocumentType;

    static {
        // Sized by the enum count; entries that are not mapped stay 0, which matches no branch.
        int[] mapping = new int[DocumentType.values().length];
        // Each lookup is guarded on its own, so a constant that no longer exists leaves only its
        // own slot at 0.
        try {
            mapping[DocumentType.IDENTITY_DOCUMENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DocumentType.BANK_DETAILS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DocumentType.PERSONAL_IDENTIFICATION.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DocumentType.DATE_OF_BIRTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DocumentType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$db$DocumentType = mapping;
    }
}
