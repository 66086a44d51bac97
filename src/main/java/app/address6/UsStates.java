package app.address6;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class UsStates {

  /**
   * Each entry holds a two-letter code, a display name and a flag. The flag is true only for
   * Alaska, Hawaii and the listed territories such as Guam, Puerto Rico and the Virgin Islands. It
   * is false for the contiguous states and the District Of Columbia. Entries are sorted by full
   * name rather than by code, which is why MP (Northern Mariana Islands) sits between ND and OH. A
   * new entry must keep this order if callers show the list as given. Codes must stay unique,
   * because each one names exactly one entry.
   */
  public static final List states = CollectionsKt.listOf(
    new AddressState("AL", "Alabama", false),
    new AddressState("AK", "Alaska", true),
    new AddressState("AS", "American Samoa", true),
    new AddressState("AZ", "Arizona", false),
    new AddressState("AR", "Arkansas", false),
    new AddressState("CA", "California", false),
    new AddressState("CO", "Colorado", false),
    new AddressState("CT", "Connecticut", false),
    new AddressState("DE", "Delaware", false),
    new AddressState("DC", "District Of Columbia", false),
    new AddressState("FM", "Federated States Of Micronesia", true),
    new AddressState("FL", "Florida", false),
    new AddressState("GA", "Georgia", false),
    new AddressState("GU", "Guam", true),
    new AddressState("HI", "Hawaii", true),
    new AddressState("ID", "Idaho", false),
    new AddressState("IL", "Illinois", false),
    new AddressState("IN", "Indiana", false),
    new AddressState("IA", "Iowa", false),
    new AddressState("KS", "Kansas", false),
    new AddressState("KY", "Kentucky", false),
    new AddressState("LA", "Louisiana", false),
    new AddressState("ME", "Maine", false),
    new AddressState("MH", "Marshall Islands", true),
    new AddressState("MD", "Maryland", false),
    new AddressState("MA", "Massachusetts", false),
    new AddressState("MI", "Michigan", false),
    new AddressState("MN", "Minnesota", false),
    new AddressState("MS", "Mississippi", false),
    new AddressState("MO", "Missouri", false),
    new AddressState("MT", "Montana", false),
    new AddressState("NE", "Nebraska", false),
    new AddressState("NV", "Nevada", false),
    new AddressState("NH", "New Hampshire", false),
    new AddressState("NJ", "New Jersey", false),
    new AddressState("NM", "New Mexico", false),
    new AddressState("NY", "New York", false),
    new AddressState("NC", "North Carolina", false),
    new AddressState("ND", "North Dakota", false),
    new AddressState("MP", "Northern Mariana Islands", true),
    new AddressState("OH", "Ohio", false),
    new AddressState("OK", "Oklahoma", false),
    new AddressState("OR", "Oregon", false),
    new AddressState("PW", "Palau", true),
    new AddressState("PA", "Pennsylvania", false),
    new AddressState("PR", "Puerto Rico", true),
    new AddressState("RI", "Rhode Island", false),
    new AddressState("SC", "South Carolina", false),
    new AddressState("SD", "South Dakota", false),
    new AddressState("TN", "Tennessee", false),
    new AddressState("TX", "Texas", false),
    new AddressState("UT", "Utah", false),
    new AddressState("VT", "Vermont", false),
    new AddressState("VI", "Virgin Islands", true),
    new AddressState("VA", "Virginia", false),
    new AddressState("WA", "Washington", false),
    new AddressState("WV", "West Virginia", false),
    new AddressState("WI", "Wisconsin", false),
    new AddressState("WY", "Wyoming", false)
  );
}
