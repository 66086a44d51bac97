package app.address6;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.W_2;

public abstract class AddressFieldsByCountry {

  /**
   * Only "US" has an entry, so any lookup for another country code finds nothing.
   */
  public static final Map fieldsByCountry = W_2.b(new Pair<>("US", UsStates.states));
}
