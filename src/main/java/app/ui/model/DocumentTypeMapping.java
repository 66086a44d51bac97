/*
 * Fills, at class load, an array indexed by DocumentType ordinal that maps six known constants to
 * case numbers 1 through 6; any other constant stays at 0.
 */
package app.ui.model;

import app.identity3.DocumentType;

// Ordinal lookup table used when switching over DocumentType
public abstract class DocumentTypeMapping {
   public static final int[] documentTypeOrdinals;

   static {
      // Sized from the enum seen at run time, so every current ordinal is a valid index and
      // unmapped slots default to 0.
      int[] ordinals = new int[DocumentType.values().length];
      // Each assignment is guarded on its own: if a constant is missing at run time,
      // NoSuchFieldError is swallowed and only that slot stays 0. For example, without
      // ID_CARD_BACK the other slots still get 1, 2, 3, 5 and 6.
      try {
         ordinals[DocumentType.PASSPORT.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[DocumentType.ID_CARD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[DocumentType.ID_CARD_FRONT.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[DocumentType.ID_CARD_BACK.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[DocumentType.DRIVING_LICENSE_FRONT.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[DocumentType.DRIVING_LICENSE_BACK.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      documentTypeOrdinals = ordinals;
   }
}
