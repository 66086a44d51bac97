/*
 * Declares a SendCollector subclass with one shared instance that carries the string
 * onewaysynonym.
 */
package app.search.synonym;

public final class OneWaySynonymType extends SendCollector {

  public static final OneWaySynonymType ONE_WAY_SYNONYM = new OneWaySynonymType("onewaysynonym");

    public OneWaySynonymType(String value) {
    super(value);

  }
}
