/*
 * Abstract base with no members; NoopAction extends it.
 */
package app.coroutines3;

public abstract class BaseAction {
}
