/*
 * Enumerates the ten address fields; getEntries returns one Kotlin entries list that is built once
 * at class load.
 */
package app.address6;

import org.jetbrains.annotations.NotNull;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AddressField {
  FIRST_NAME,
  LAST_NAME,
  COMPANY,
  STREET,
  STREET2,
  POSTAL_CODE,
  CITY,
  STATE,
  COUNTRY,
  PHONE;

  private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(AddressField.values());

  @NotNull
  public static EnumEntries getEntries() {
    return ENTRIES;
  }
}
