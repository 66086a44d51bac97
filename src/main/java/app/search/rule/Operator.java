package app.search.rule;

/**
 * How a rule's pattern is anchored in the query; each subclass holds the string the server receives.
 */
public abstract class Operator {
    private final String value;

    public Operator(String value) {
        this.value = value;
    }
}
