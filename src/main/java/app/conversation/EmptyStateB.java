/*
 * A second memberless CoroutineState, exposed through one shared static instance.
 */
package app.conversation;

public final class EmptyStateB extends CoroutineState {
    public static final EmptyStateB instance = new EmptyStateB();
}
