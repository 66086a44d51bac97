/*
 * Turns an integer index into a DocumentType: the index picks an IdentityDocumentType entry by
 * position, the switch map turns that entry's ordinal into a case number, and each case returns
 * the DocumentType of the same name.
 */
package app.identity2;

import app.identity3.DocumentType;
import kotlin.collections.CollectionsKt;

public final class IdentityDocumentMapper {
    public static final IdentityDocumentMapper instance = new IdentityDocumentMapper();

    public static final DocumentType toDocumentType(int i) {
        DocumentType passport;
        // getOrNull yields null for a negative index or one of six or more, which becomes -1 and
        // falls to the default case.
        IdentityDocumentType identityDocumentType = (IdentityDocumentType) CollectionsKt.getOrNull(IdentityDocumentType.getEntries(), i);
        switch (identityDocumentType == null ? -1 : IdentityDocumentTypeSwitchMap.$EnumSwitchMapping$0[identityDocumentType.ordinal()]) {
            case 1:
                passport = DocumentType.PASSPORT;
                break;
            case 2:
                passport = DocumentType.ID_CARD;
                break;
            case 3:
                passport = DocumentType.ID_CARD_FRONT;
                break;
            case 4:
                passport = DocumentType.ID_CARD_BACK;
                break;
            case 5:
                passport = DocumentType.DRIVING_LICENSE_FRONT;
                break;
            case 6:
                passport = DocumentType.DRIVING_LICENSE_BACK;
                break;
            default:
                // For example, 0 gives PASSPORT and 5 gives DRIVING_LICENSE_BACK, while 6 or -1
                // reaches here and throws IllegalStateException naming the index.
                throw new IllegalStateException("Unexpected value: " + ("Unknown identity document type " + i));
        }
        return passport;
    }
}
