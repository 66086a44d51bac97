/*
 * A MatchStrategy that adds nothing but its name, shared through STOP_IF_ENOUGH_MATCHES, whose
 * name is "stopIfEnoughMatches".
 */
package app.matching;

public final class StopIfEnoughMatchesStrategy extends MatchStrategy {

    public StopIfEnoughMatchesStrategy(String name) {
        super(name);
    }

    public static final StopIfEnoughMatchesStrategy STOP_IF_ENOUGH_MATCHES = new StopIfEnoughMatchesStrategy("stopIfEnoughMatches");
}
