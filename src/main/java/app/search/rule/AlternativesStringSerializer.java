/*
 * Provides one shared instance, created in the static initializer, of a RuleAlternativesSerializer
 * subclass that adds no members.
 */
package app.search.rule;

public final class AlternativesStringSerializer extends RuleAlternativesSerializer {

    public static final AlternativesStringSerializer INSTANCE;
    static
    {
        AlternativesStringSerializer instance;
        instance = new AlternativesStringSerializer();
        INSTANCE = instance;
    }
}
