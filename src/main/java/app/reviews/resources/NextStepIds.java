/*
 * Holds view ids for the two next-step entries as static ints.
 */
package app.reviews.resources;

public abstract class NextStepIds {
    public static int next_step_help = 2131231512;
    public static int next_step_trade_in = 2131231513;
}
