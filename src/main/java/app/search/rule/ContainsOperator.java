/*
 * Defines an Operator subclass whose shared CONTAINS instance is created at class load and passes
 * the value "contains" to the Operator constructor.
 */
package app.search.rule;

public final class ContainsOperator extends Operator {
    public static final ContainsOperator CONTAINS;
    static
    {
        ContainsOperator operator;
        operator = new ContainsOperator("contains");
        CONTAINS = operator;
    }

    public ContainsOperator(String value) {
        super(value);
    }
}
