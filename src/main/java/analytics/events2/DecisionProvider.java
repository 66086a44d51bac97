/*
 * Chooses a DisplayDecision for a message from its type and marker string.
 */
package analytics.events2;

public interface DecisionProvider {

    DisplayDecision decide(MessageType2 messageType, String ignored, String marker);

}
