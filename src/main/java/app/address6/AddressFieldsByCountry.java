/*
 * Maps the country code "US", its only key, to the UsStates list.
 */
package app.address6;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class AddressFieldsByCountry {

  public static final Map fieldsByCountry = MapsKt.mapOf(new Pair<>("US", UsStates.states));
}
