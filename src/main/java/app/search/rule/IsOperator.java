/*
 * Defines an Operator subclass whose shared IS instance is created at class load and passes the
 * value "is" to the Operator constructor.
 */
package app.search.rule;

public final class IsOperator extends Operator {
    public static final IsOperator IS;
    static
    {
        IsOperator operator;
        operator = new IsOperator("is");
        IS = operator;
    }

    public IsOperator(String value) {
        super(value);
    }
}
