/*
 * Stateless load event for the buyback chat, kept as one shared INSTANCE.
 */
package buyback;

public final class ChatEventLoad extends ChatEvent {
    public static final ChatEventLoad INSTANCE = new ChatEventLoad();
}
