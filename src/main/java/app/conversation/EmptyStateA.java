/*
 * Stateless CoroutineState; use the shared instance since it holds no data.
 */
package app.conversation;

public final class EmptyStateA extends CoroutineState {
    public static final EmptyStateA instance = new EmptyStateA();
}
