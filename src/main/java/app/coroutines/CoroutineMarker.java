/*
 * Declares an empty abstract class that subclasses extend without added members.
 */
package app.coroutines;

public abstract class CoroutineMarker {
}
