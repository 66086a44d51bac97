/*
 * Names two insurance form types, INSURANCE_ONLY_FORM and NONE. They are exposed as an EnumEntries
 * list, alongside a static InsuranceFormTypeCompanion instance.
 */
package app.orders2;

import kotlin.enums.EnumEntries;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;

public enum InsuranceFormType {
   INSURANCE_ONLY_FORM,
   NONE;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
   @NotNull
   public static final InsuranceFormTypeCompanion Companion = new InsuranceFormTypeCompanion();

   @NotNull
   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
