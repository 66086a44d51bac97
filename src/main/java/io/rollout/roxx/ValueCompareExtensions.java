/*
 * Registers the numeric and version comparison handlers on a parser under their expression names.
 */
package io.rollout.roxx;

public class ValueCompareExtensions {
    private final Parser parser;

    public ValueCompareExtensions(Parser parser) {
        this.parser = parser;

    }
    /**
     * Each of the ten names goes to addOperator with a new handler instance; the constructor only
     * stores the parser, so nothing is registered until this is called.
     */
    public void extend() {
        this.parser.addOperator("lt", new LessThanOperator());
        this.parser.addOperator("lte", new LessThanOrEqualOperator());
        this.parser.addOperator("gt", new GreaterThanOperator());
        this.parser.addOperator("gte", new GreaterThanOrEqualOperator());
        this.parser.addOperator("semverNe", new SemverNeOperator());
        this.parser.addOperator("semverEq", new SemverEqOperator());
        this.parser.addOperator("semverLt", new SemverLtOperator());
        this.parser.addOperator("semverLte", new SemverLteOperator());
        this.parser.addOperator("semverGt", new SemverGtOperator());
        this.parser.addOperator("semverGte", new SemverGteOperator());
    }
}
