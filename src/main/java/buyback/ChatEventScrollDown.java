/*
 * Stateless scroll-down event for the buyback chat, kept as one shared INSTANCE.
 */
package buyback;

public final class ChatEventScrollDown extends ChatEvent {
    public static final ChatEventScrollDown INSTANCE = new ChatEventScrollDown();
}
