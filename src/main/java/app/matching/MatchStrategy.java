package app.matching;

/**
 * Base of the named match strategies; no caller shows members, so it has only the constructor its
 * subclasses call with the strategy name.
 */
public abstract class MatchStrategy {
    public MatchStrategy(String name) {
    }
}
