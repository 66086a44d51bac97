package buyback;

/**
 * Abstract base for buyback chat events, extended by the load and scroll-down events.
 */
public abstract class ChatEvent {
}
