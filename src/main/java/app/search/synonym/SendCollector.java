package app.search.synonym;

/**
 * Kind of a synonym entry; each subclass holds the string the server receives.
 */
public abstract class SendCollector {
    private final String value;

    public SendCollector(String value) {
        this.value = value;
    }
}
