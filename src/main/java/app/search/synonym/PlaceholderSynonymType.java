/*
 * Declares a SendCollector subclass with one shared instance that carries the string placeholder.
 */
package app.search.synonym;

public final class PlaceholderSynonymType extends SendCollector {

  public static final PlaceholderSynonymType PLACEHOLDER = new PlaceholderSynonymType("placeholder");

    public PlaceholderSynonymType(String value) {
    super(value);

  }
}
