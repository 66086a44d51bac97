/*
 * Defines an Operator subclass whose shared STARTS_WITH instance is created at class load and
 * passes the value "startsWith" to the Operator constructor.
 */
package app.search.rule;

public final class StartsWithOperator extends Operator {
    public static final StartsWithOperator STARTS_WITH;
    static
    {
        StartsWithOperator operator;
        operator = new StartsWithOperator("startsWith");
        STARTS_WITH = operator;
    }

    public StartsWithOperator(String value) {
        super(value);
    }
}
