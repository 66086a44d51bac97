/*
 * A MatchStrategy that adds nothing but its name, shared as the single NONE instance named "none".
 */
package app.matching;

public final class NoneMatchStrategy extends MatchStrategy {
    public NoneMatchStrategy(String name) {
        super(name);
    }

    public static final NoneMatchStrategy NONE = new NoneMatchStrategy("none");
}
