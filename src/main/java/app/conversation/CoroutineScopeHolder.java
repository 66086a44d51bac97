/*
 * Memberless interface; a class may implement it without adding methods.
 */
package app.conversation;

public interface CoroutineScopeHolder {
}
