/*
 * Defines an Operator subclass whose shared ENDS_WITH instance is created at class load and passes
 * the value "endsWith" to the Operator constructor.
 */
package app.search.rule;

public final class EndsWithOperator extends Operator {
    public static final EndsWithOperator ENDS_WITH;
    static
    {
        EndsWithOperator operator;
        operator = new EndsWithOperator("endsWith");
        ENDS_WITH = operator;
    }

    public EndsWithOperator(String value) {
        super(value);
    }
}
