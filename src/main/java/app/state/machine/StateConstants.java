/*
 * Five shared MarketsConfig constants, each built with the same first argument 9 and its own name
 * string. Because they are static final, each one is created once when the class loads.
 */
package app.state.machine;

import app.tasks.MarketsConfig;

public abstract class StateConstants {
    public static final MarketsConfig stateReg = new MarketsConfig(9, "STATE_REG");
    public static final MarketsConfig stateCompleted = new MarketsConfig(9, "STATE_COMPLETED");
    public static final MarketsConfig stateCancelled = new MarketsConfig(9, "STATE_CANCELLED");
    public static final MarketsConfig noResult = new MarketsConfig(9, "NO_RESULT");
    public static final MarketsConfig paramClause0 = new MarketsConfig(9, "PARAM_CLAUSE_0");
}
