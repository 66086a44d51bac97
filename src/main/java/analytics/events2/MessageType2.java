/*
 * The six message types passed to DecisionProvider.decide to choose a display.
 */
package analytics.events2;

public enum MessageType2 {
    SLIDEUP,
    MODAL,
    FULL,
    HTML_FULL,
    HTML,
    CONTROL
}
