/*
 * Outcomes a DecisionProvider can return for a message it is given.
 */
package analytics.events2;

public enum DisplayDecision {
    DISPLAY_NOW,
    DISCARD,
    DISPLAY_LATER,
    REENQUEUE
}
