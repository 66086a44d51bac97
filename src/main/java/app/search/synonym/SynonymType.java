/*
 * A SendCollector subclass whose single shared instance carries synonym.
 */
package app.search.synonym;

public final class SynonymType extends SendCollector {

    public static final SynonymType SYNONYM = new SynonymType("synonym");

    public SynonymType(String value) {
        super(value);

    }
}
