/*
 * Abstract, memberless base type that EmptyStateA and EmptyStateB extend.
 */
package app.conversation;

public abstract class CoroutineState {
}
