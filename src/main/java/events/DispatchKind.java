/*
 * Two dispatch kinds, EVENT and FLUSH; ordinals follow declaration order.
 */
package events;

public enum DispatchKind {
    EVENT,
    FLUSH
}
