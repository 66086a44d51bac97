/*
 * Provides one shared instance, created in the static initializer, of a RuleAlternativesSerializer
 * subclass that adds no members.
 */
package app.search.rule;

public final class AlternativesObjectSerializer extends RuleAlternativesSerializer {
    public static final AlternativesObjectSerializer INSTANCE;
    static
    {
        AlternativesObjectSerializer instance;
        instance = new AlternativesObjectSerializer();
        INSTANCE = instance;
    }
}
