/*
 * Supplies the fixed list of US state and territory entries that AddressFieldsByCountry exposes
 * under the key "US". The list is built once at class load and holds 59 CountryState values, each
 * made from a two-letter code, a display name and a boolean flag. Entries are sorted by display
 * name, not by code, so a lookup by code has to search the list rather than rely on code order.
 */
package app.address6;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UsStates {

  /**
   * Declared as a raw List, so readers must cast each element to CountryState. Every code is two
   * uppercase letters and none repeats. The flag is true for exactly ten entries (AK, AS, FM, GU,
   * HI, MH, MP, PW, PR and VI), and the other 49 are false. Sorting by name puts MP after ND,
   * because North Dakota comes before Northern Mariana Islands.
   */
  public static final List states = CollectionsKt.listOf(
    new CountryState("AL", "Alabama", false),
    new CountryState("AK", "Alaska", true),
    new CountryState("AS", "American Samoa", true),
    new CountryState("AZ", "Arizona", false),
    new CountryState("AR", "Arkansas", false),
    new CountryState("CA", "California", false),
    new CountryState("CO", "Colorado", false),
    new CountryState("CT", "Connecticut", false),
    new CountryState("DE", "Delaware", false),
    new CountryState("DC", "District Of Columbia", false),
    new CountryState("FM", "Federated States Of Micronesia", true),
    new CountryState("FL", "Florida", false),
    new CountryState("GA", "Georgia", false),
    new CountryState("GU", "Guam", true),
    new CountryState("HI", "Hawaii", true),
    new CountryState("ID", "Idaho", false),
    new CountryState("IL", "Illinois", false),
    new CountryState("IN", "Indiana", false),
    new CountryState("IA", "Iowa", false),
    new CountryState("KS", "Kansas", false),
    new CountryState("KY", "Kentucky", false),
    new CountryState("LA", "Louisiana", false),
    new CountryState("ME", "Maine", false),
    new CountryState("MH", "Marshall Islands", true),
    new CountryState("MD", "Maryland", false),
    new CountryState("MA", "Massachusetts", false),
    new CountryState("MI", "Michigan", false),
    new CountryState("MN", "Minnesota", false),
    new CountryState("MS", "Mississippi", false),
    new CountryState("MO", "Missouri", false),
    new CountryState("MT", "Montana", false),
    new CountryState("NE", "Nebraska", false),
    new CountryState("NV", "Nevada", false),
    new CountryState("NH", "New Hampshire", false),
    new CountryState("NJ", "New Jersey", false),
    new CountryState("NM", "New Mexico", false),
    new CountryState("NY", "New York", false),
    new CountryState("NC", "North Carolina", false),
    new CountryState("ND", "North Dakota", false),
    new CountryState("MP", "Northern Mariana Islands", true),
    new CountryState("OH", "Ohio", false),
    new CountryState("OK", "Oklahoma", false),
    new CountryState("OR", "Oregon", false),
    new CountryState("PW", "Palau", true),
    new CountryState("PA", "Pennsylvania", false),
    new CountryState("PR", "Puerto Rico", true),
    new CountryState("RI", "Rhode Island", false),
    new CountryState("SC", "South Carolina", false),
    new CountryState("SD", "South Dakota", false),
    new CountryState("TN", "Tennessee", false),
    new CountryState("TX", "Texas", false),
    new CountryState("UT", "Utah", false),
    new CountryState("VT", "Vermont", false),
    new CountryState("VI", "Virgin Islands", true),
    new CountryState("VA", "Virginia", false),
    new CountryState("WA", "Washington", false),
    new CountryState("WV", "West Virginia", false),
    new CountryState("WI", "Wisconsin", false),
    new CountryState("WY", "Wyoming", false)
  );
}
